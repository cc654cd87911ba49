/*
 * A dismiss listener for an alert dialog that does nothing when the dialog closes.
 */
package com.elladex.smartrewards.ui.privileges.details

import com.elladex.smartrewards.util.AlertDialogType1

class PrivilegesDetailActivityShowAlertDialogListener1 : AlertDialogType1.OnActionListener {
    override fun onDismiss() {
    }
}
