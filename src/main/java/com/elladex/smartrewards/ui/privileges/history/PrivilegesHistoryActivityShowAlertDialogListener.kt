package com.elladex.smartrewards.ui.privileges.history

import com.elladex.smartrewards.util.AlertDialogType1

/**
 * Dismissing the history screen's error alert triggers no further action.
 */
class PrivilegesHistoryActivityShowAlertDialogListener : AlertDialogType1.OnActionListener {
    override fun onDismiss() {
    }
}
