// Stand-in for the LINE SDK (sign-in service, not served): builds API URIs and request parameters.
package com.linecorp.linesdk.utils

import android.net.Uri

object UriUtils {
    @JvmStatic
    fun buildUri(baseUri: Uri, vararg paths: String): Uri {
        val builder = baseUri.buildUpon()
        for (path in paths) builder.appendEncodedPath(path)
        return builder.build()
    }

    // Alternating keys and values.
    @JvmStatic
    fun buildParams(vararg keysAndValues: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (i in 0 until keysAndValues.size - 1 step 2) params[keysAndValues[i]] = keysAndValues[i + 1]
        return params
    }
}
