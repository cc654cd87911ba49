/*
 * Dialog callback that lets the WebView continue the load that raised the SSL error.
 */
package com.elladex.smartrewards.ui.login

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslProceedOnClickListener(private val handler: SslErrorHandler?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The !! throws NullPointerException if the handler is null.
        handler!!.proceed()
    }
}
