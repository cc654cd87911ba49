/*
 * Shows a long Snackbar reading iconNotification on the clicked view; with a null listener,
 * setAction shows no action button.
 */
package com.elladex.smartrewards

import android.view.View
import com.google.android.material.snackbar.Snackbar

object MainActivityClickListener9 : View.OnClickListener {

    override fun onClick(view: View) {
        val snackbar = Snackbar.make(view, "iconNotification", Snackbar.LENGTH_LONG)
        snackbar.setAction("Action", null)
        snackbar.show()
    }
}
