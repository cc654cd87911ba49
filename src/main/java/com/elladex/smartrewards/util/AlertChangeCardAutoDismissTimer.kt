package com.elladex.smartrewards.util

import android.os.CountDownTimer
import android.util.Log

/**
 * After 5000 ms it logs and dismisses the card; the card's onDismiss then tells its listener.
 */
class AlertChangeCardAutoDismissTimer(private val card: AlertChangeCard
)
    : CountDownTimer(5000, 1000) {
    override fun onTick(maxTime: Long) {}
    override fun onFinish() {
        Log.e(AlertChangeCard.TAG, "countDownTimer -> onFinish: dismiss()")
        card.dismiss()
    }
}
