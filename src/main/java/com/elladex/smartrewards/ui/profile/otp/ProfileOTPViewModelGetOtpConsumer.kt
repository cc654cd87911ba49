/*
 * Success consumer of requestGetOtp: stores the new OTP reply in _getOtpModel, on the main thread
 * where requestGetOtp delivers it.
 */
package com.elladex.smartrewards.ui.profile.otp

import com.elladex.smartrewards.data.model.GetOtpModel
import io.reactivex.functions.Consumer

internal class ProfileOTPViewModelGetOtpConsumer(private val target: ProfileOTPViewModel)
    : Consumer<GetOtpModel> {
    override fun accept(tt: GetOtpModel) {
        target._getOtpModel.value = tt
    }
}
