package com.elladex.smartrewards.util

import android.os.CountDownTimer
import android.util.Log

/**
 * After 5000 ms it logs, dismisses the card and calls the card's listener directly.
 */
class AlertChangeCardAutoDismissTimer(private val card: AlertChangeCard
)
    : CountDownTimer(5000, 1000) {
    override fun onTick(maxTime: Long) {}
    override fun onFinish() {
        Log.e(AlertChangeCard.TAG, "countDownTimer -> onFinish: dismiss()")
        card.dismiss()
        card.listener.onDismiss()
    }
}
