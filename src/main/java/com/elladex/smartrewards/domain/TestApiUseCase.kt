/*
 * Declares a use-case interface with no members, so it fixes no calls.
 */
package com.elladex.smartrewards.domain

interface TestApiUseCase {
}
