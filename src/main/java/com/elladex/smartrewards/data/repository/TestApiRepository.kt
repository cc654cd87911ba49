/*
 * Declares an empty repository contract with no methods to implement.
 */
package com.elladex.smartrewards.data.repository

interface TestApiRepository
