package com.elladex.smartrewards.data.model

/**
 * An error answer of the backend, carried through Rx's error path with the body it sent.
 */
class ApiException(
    val error: ResponseError = ResponseError(),
    message: String? = null
) : Exception(message)
