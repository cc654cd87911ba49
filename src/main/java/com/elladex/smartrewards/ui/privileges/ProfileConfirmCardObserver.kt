/*
 * Handles the result of an OTP request for ProfileConfirmCardActivity. It clears the activity's
 * loading state and, on result code "20000", passes the point card, the OTP result data and
 * FLAG_FLOW to ProfileOTPActivity.
 */
package com.elladex.smartrewards.ui.privileges

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPActivity

class ProfileConfirmCardObserver(private val activity: ProfileConfirmCardActivity) : Observer<Any?> {
    override fun onChanged(mAuthenOTPModel: Any?) {
        // The unchecked cast throws if the emitted value is null or not a GetOtpModel.
        val getOtpModel = mAuthenOTPModel as GetOtpModel
        Log.e(ProfileConfirmCardActivity.TAG, "onCreateObserver: getOtpModel -> $getOtpModel")
        activity.mViewModel.loadingState(false)
        when (getOtpModel.resultCode) {
            "20000" -> {
                val getOTPResultData = getOtpModel.resultData
                val intent = Intent(activity, ProfileOTPActivity::class.java)
                intent.putExtra("POINT_CARD_OBJECT", activity.pointCardObject)
                intent.putExtra("GET_OTP_OBJECT", getOTPResultData)
                intent.putExtra("FLAG_FLOW", activity.FLAG_FLOW)
                // The launcher is chosen by the flow; any other flow value launches nothing.
                when (activity.FLAG_FLOW) {
                    "ADD_CARD", "REGISTER_ADD_CARD" -> activity.startForAddCard3.launch(
                        intent
                    )
                    "CHANGE_CARD" -> activity.startForChangeCard3.launch(intent)
                    else -> {}
                }
            }
            "50000" -> {
                return
            }
            else -> {
                return
            }
        }
    }
}
