/*
 * Dialog callback for an SSL error prompt on the login screen: it cancels the pending load and
 * then acts as if skip were tapped.
 */
package com.elladex.smartrewards.ui.login

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class SslCancelOnClickListener(private val handler: SslErrorHandler?, private val activity: LoginActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The !! throws NullPointerException if the handler is null, before the skip click runs.
        handler!!.cancel()
        activity.binding.tvSkip.performClick()
    }
}
