/*
 * Serves two roles, chosen by how it is used: as an activity result callback on a
 * PrivilegesDetailActivity, and as the success consumer of requestUpdateMemberLink, storing the
 * reply in the view model.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.elladex.smartrewards.data.model.UpdateMemberLinkModel
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import io.reactivex.functions.Consumer

class ProfileOTPViewModelCallback(private val target: Any):ActivityResultCallback<ActivityResult>,Consumer<UpdateMemberLinkModel> {

    override fun onActivityResult(result: ActivityResult) {
        (target as PrivilegesDetailActivity).apply {
            // Only RESULT_OK continues; any other result code changes nothing.
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d("PrivilegesDetailActivity","--- Start after confirm OTP")
                // The layout is hidden before redeemCoupon runs.
                binding.constraintLayout8.visibility = View.INVISIBLE
                redeemCoupon()

            }
        }
    }

    override fun accept(tt: UpdateMemberLinkModel) {
        val t = tt as UpdateMemberLinkModel
        (target as ProfileOTPViewModel)._updateMemberLinkModel.value = t
    }


}
