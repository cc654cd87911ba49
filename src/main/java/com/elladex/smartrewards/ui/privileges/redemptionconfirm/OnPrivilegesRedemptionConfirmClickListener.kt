/*
 * Callback contract for the yes and no buttons of the redemption confirmation.
 */
package com.elladex.smartrewards.ui.privileges.redemptionconfirm

interface OnPrivilegesRedemptionConfirmClickListener {

    fun onPrivilegesRedemptionConfirmYesClicked()

    fun onPrivilegesRedemptionConfirmNoClicked()
}
