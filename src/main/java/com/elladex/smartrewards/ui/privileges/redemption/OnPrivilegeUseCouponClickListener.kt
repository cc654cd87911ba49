/*
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
package com.elladex.smartrewards.ui.privileges.redemption

interface OnPrivilegeUseCouponClickListener {


    fun onPrivilegesUseCouponClicked(){}

    fun onPrivilegesCountDownTimerFinish(){}


}
