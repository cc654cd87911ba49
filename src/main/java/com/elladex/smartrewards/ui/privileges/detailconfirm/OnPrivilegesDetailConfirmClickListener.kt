/*
 * Declares two callbacks, one for a yes answer and one for a no answer.
 */
package com.elladex.smartrewards.ui.privileges.detailconfirm

interface OnPrivilegesDetailConfirmClickListener {
    fun onPrivilegesDetailConfirmYesClicked()
    fun onPrivilegesDetailConfirmNoClicked()
}
