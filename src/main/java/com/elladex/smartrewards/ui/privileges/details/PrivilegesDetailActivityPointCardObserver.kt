package com.elladex.smartrewards.ui.privileges.details

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.GetPointCardModel

class PrivilegesDetailActivityPointCardObserver :  Observer<Any> {
    private val activity: PrivilegesDetailActivity

    constructor(activity: PrivilegesDetailActivity) {
        this.activity = activity
    }

    override fun onChanged(value: Any) {
        val getPointCardModel = value as GetPointCardModel

        activity.mViewModel.loadingState(false)

        if (getPointCardModel.resultCode == "20000") {
            val cardDetail = getPointCardModel.resultData

            // Only the first card is used; an empty resultData leaves the screen as it is.
            if (cardDetail.isNullOrEmpty()) return
            activity.pointCardObject = cardDetail[0]

            // point
            activity.cardPoint = cardDetail[0].pointAccumulate
            // %,d groups thousands using the default locale, e.g. 12345 shows as 12,345.
            val point = String.format("%,d", activity.cardPoint.toInt())
            activity.binding.layoutHeaderNormal2.tvPoint.text = point

            // point card type
            activity.pointCardType = cardDetail[0].pointCardType
            activity.pointCardId = cardDetail[0].pointCardId

            //set button เมื่อได้รับ pointCardType แล้ว
            activity.checkButton()
        }
    }
}
