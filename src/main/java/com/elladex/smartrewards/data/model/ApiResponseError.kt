/*
 * Holds one integer resultCode, which the no-arg constructor sets to 0.
 */
package com.elladex.smartrewards.data.model

data class ApiResponseError (
    var resultCode: Int
) {
    constructor() : this(0) {
    }
}
