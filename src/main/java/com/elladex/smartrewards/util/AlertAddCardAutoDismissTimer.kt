/*
 * Counts down 5000 ms with empty 1000 ms ticks, then dismisses the given card.
 */
package com.elladex.smartrewards.util

import android.os.CountDownTimer

class AlertAddCardAutoDismissTimer(private val card: AlertAddCard): CountDownTimer(5000, 1000) {
    override fun onTick(maxTime: Long) {}
    override fun onFinish() {
        card.dismiss()
    }
}
