/*
 * Turns a failed confirm-OTP call into a ResponseErrorRequestConfirmOtp and posts it to the view
 * model's _responseErrorRequestConfirmOtp, including when handling the failure itself throws. HTTP
 * errors are parsed from the response body; network and other failures get result code "9999".
 */
package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseErrorRequestConfirmOtp
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

internal class ProfileOTPViewModelConfirmOtpErrorConsumer(private val target: Any)
    : Consumer<Throwable>, SynchronizationGuard.CriticalSection<Any> {
    override fun accept(tt: Throwable) {
        val t = tt as Throwable
        val model = target as ProfileOTPViewModel
        var errorResp: ResponseErrorRequestConfirmOtp = ResponseErrorRequestConfirmOtp()
        try {

            if (t is HttpException) {
                val status_code = t.code()
                // The error body is read once here and parsed below into the error model.
                val responseBodyString = t.response()?.errorBody()?.string()
                Log.e("API TRACK -> requestConfirmOtp", "Status code: $status_code")
                Log.e("API TRACK", "Response: $responseBodyString")
                val gson = Gson()
                errorResp = gson.fromJson(responseBodyString, ResponseErrorRequestConfirmOtp::class.java)
                model.getErrorRequestConfirmOtpByLang(errorResp)
            }else if (t is IOException) {
                val errMessage = model.getIOException(t)
                // Localized before the description is overwritten, so the network message from
                // getIOException replaces the localized description while the title stays
                // localized.
                model.getErrorRequestConfirmOtpByLang(errorResp)
                errorResp.resultCode = "9999"
                errorResp.handleErrorMessageByLang.description = errMessage
            }else {
                model.getErrorRequestConfirmOtpByLang(errorResp)
                errorResp.resultCode = "9999"
            }

            model._responseErrorRequestConfirmOtp.value = errorResp
        }catch (e: Exception){
            model.getErrorRequestConfirmOtpByLang(errorResp)
            errorResp.resultCode = "9999"
            Log.e(ProfileOTPViewModel.TAG, "requestConfirmOtp: catch (e: Exception) -> ${e.message}")
            model._responseErrorRequestConfirmOtp.value = errorResp
        }
    }

    override fun execute(): Any {
        return (target as EventStore).cleanUp()
    }
}
