/*
 * An observer whose behaviour is fixed by an id given at construction; it casts the owning
 * activity and each emitted value to the types that id expects. For id 0, it ends the loading
 * state, and on a "20000" result it opens the OTP screen for a result, passing the point card and
 * the OTP result data. A "50000" result is only logged, and other codes do nothing. For any other
 * id, it shows or hides the redemption progress bar.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity

// Shared observer: id 0 handles the OTP response of PrivilegesDetailActivity,
// any other id handles the loading state of RedemptionCompleteActivity.
class PrivilegesDetailActivityLambda2 : Observer<Any> {
    private val activity: AppCompatActivity
    private val id: Int

    constructor(activity: AppCompatActivity, id: Int) {
        this.activity = activity
        this.id = id
    }

    override fun onChanged(value: Any) {
        when (id) {
            0 -> {
                // If the activity or value type does not match the id, the cast throws
                // ClassCastException.
                val detailActivity = activity as PrivilegesDetailActivity
                val responseData = value as GetOtpModel
                Log.e("PrivilegesDetailActivity", "onCreateObserver: getOtpModel -> $responseData")
                // Loading is turned off before any branching, so it ends for every response,
                // whether it succeeded or not.
                detailActivity.mViewModel.loadingState(false)

                // if Success Response
                if (responseData.resultCode == "20000") {
                    val resultData = responseData.resultData

                    val intent = Intent(detailActivity, RedeemOTPActivity::class.java)
                    intent.putExtra("POINT_CARD_OBJECT", detailActivity.pointCardObject)
                    intent.putExtra("GET_OTP_OBJECT", resultData)
                    detailActivity.startForResult2.launch(intent)

                } else if (responseData.resultCode == "50000") {
                    Log.d("PrivilegesDetailActivity", "--- getOtpModel 50000 !!")
                }
            }
            else -> {
                val redemptionActivity = activity as RedemptionCompleteActivity
                val loadingStateModel = value as LoadingDataState
                if (loadingStateModel.showProgress) {
                    redemptionActivity.binding.progressBarRedemption.visibility = View.VISIBLE
                } else {
                    redemptionActivity.binding.progressBarRedemption.visibility = View.GONE
                }
            }
        }
    }
}
