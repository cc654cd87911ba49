package com.elladex.smartrewards.util

import android.os.CountDownTimer
import android.util.Log

/**
 * After 5000 ms it dismisses the dialog and reports this as a close click.
 */
class AlertBottomSheetDialogAutoDismissTimer(private val dialog: AlertBottomSheetDialog)
    : CountDownTimer(5000, 1000) {
    override fun onTick(maxTime: Long) {}
    override fun onFinish() {
        Log.e(AlertBottomSheetDialog.TAG, "countDownTimer -> onFinish: dismiss()")
        dialog.dismiss()
        dialog.listener?.onClickClose()
    }
}
