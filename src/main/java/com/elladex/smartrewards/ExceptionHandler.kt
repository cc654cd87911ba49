package com.elladex.smartrewards

import android.util.Log

/** The resultCode the backend gives a request it refuses as unauthorised (HTTP 401). */
const val ERROR_401 = "40100"

object ExceptionHandler {
    /**
     * Logs an exception raised while a screen showed a response, with that response's code.
     */
    fun headerHandler(ex: Exception, headerCode: String?) {
        Log.e("ExceptionHandler", "headerHandler: headerCode -> $headerCode", ex)
    }
}
