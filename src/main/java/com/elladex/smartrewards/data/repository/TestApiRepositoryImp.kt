/*
 * Implements the empty contract, holding an ApiTest instance that no method uses.
 */
package com.elladex.smartrewards.data.repository

import com.elladex.smartrewards.data.datasource.ApiTest

class TestApiRepositoryImp(val apiTest: ApiTest) : TestApiRepository {
}
