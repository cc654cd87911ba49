/*
 * Waits 5000 ms with no-op 1000 ms ticks, then dismisses the sheet it was given.
 */
package com.elladex.smartrewards.util

import android.os.CountDownTimer

class AlertBottomSheetWithButtonAutoDismissTimer(var button: AlertBottomSheetWithButton
) : CountDownTimer(5000, 1000) {
    override fun onTick(maxTime: Long) {
    }

    override fun onFinish() {
        button.dismiss()
    }
}
