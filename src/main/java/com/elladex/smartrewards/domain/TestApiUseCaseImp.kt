/*
 * Implements TestApiUseCase and keeps the injected TestApiRepository as a public property.
 */
package com.elladex.smartrewards.domain

import com.elladex.smartrewards.data.repository.TestApiRepository

class TestApiUseCaseImp(val testApiRepository: TestApiRepository) : TestApiUseCase {
}
