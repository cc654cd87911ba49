/*
 * Logs an IOException at error level, with the caller's text placed directly before the exception
 * message.
 */
package com.elladex.smartrewards

import android.util.Log
import java.io.IOException

object ExceptionLogger {
    fun logException(e: IOException, customMessage: String, logTag: String?) {
        // No separator is added, so callers end customMessage with "-> ", and a null exception
        // message prints as "null".
        Log.e(logTag, "$customMessage${e.message}")
    }
}
