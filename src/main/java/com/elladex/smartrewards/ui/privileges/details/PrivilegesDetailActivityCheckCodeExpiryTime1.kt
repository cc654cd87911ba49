/*
 * A countdown that ticks every second and writes to a shared boolean reference: false on each tick
 * while time remains, and true once it finishes.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.os.CountDownTimer

import kotlin.jvm.internal.Ref

class PrivilegesDetailActivityCheckCodeExpiryTime1(
    private val isCodeExpiryTime: Ref.BooleanRef,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onFinish() {
        isCodeExpiryTime.element = true
    }

    override fun onTick(millisUntilFinished: Long) {
        isCodeExpiryTime.element = false
    }
}
