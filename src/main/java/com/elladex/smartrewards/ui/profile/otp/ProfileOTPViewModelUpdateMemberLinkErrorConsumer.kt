/*
 * When built with classId 0, this is the error consumer of requestUpdateMemberLink: the Throwable
 * becomes a localized ResponseError on _responseErrorCMF, the same LiveData that create member
 * link errors use. Any other classId makes it a success consumer for a
 * RedemptionCompleteViewModel, storing a GetPointCardModel in _pointCardModel. Each branch casts
 * both target and the value, so the classId must match both.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

internal class ProfileOTPViewModelUpdateMemberLinkErrorConsumer(
    private val target: ViewModel,
    private val classId: Int
)
    : Consumer<Any> {
    override fun accept(tt: Any) {
        when (classId) {
            0 -> {
                val t = tt as Throwable
                (target as ProfileOTPViewModel).apply {
                    var errorResp: ResponseError = ResponseError()
                    try {

                        // HTTP errors are parsed from the error body; IO and other failures keep a
                        // new ResponseError with code "9999".
                        if (t is HttpException) {
                            val status_code = t.code()
                            val responseBodyString = t.response()?.errorBody()?.string()
                            Log.e("API TRACK -> requestUpdateMemberLink", "Status code: $status_code")
                            Log.e("API TRACK", "Response: $responseBodyString")
                            val gson = Gson()
                            errorResp = gson.fromJson(responseBodyString, ResponseError::class.java)
                            target.getErrorByLang(errorResp)
                        }else if (t is IOException) {
                            val errMessage = target.getIOException(t)
                            // Localized first, so the network message from getIOException is the
                            // description that remains.
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                            errorResp.handleErrorMessageByLang.description = errMessage
                        }else {
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                        }

                        target._responseErrorCMF.value = errorResp
                    }catch (e: Exception){
                        target.getErrorByLang(errorResp)
                        errorResp.resultCode = "9999"
                        Log.e(ProfileOTPViewModel.TAG, "requestUpdateMemberLink: catch (e: Exception) -> ${e.message}")
                        target._responseErrorCMF.value = errorResp
                    }
                }
            }
            else ->{
                val t = tt as GetPointCardModel
                (target as RedemptionCompleteViewModel).apply {
                    // Stores the card reply as received, with no language handling.
                    _pointCardModel.value = t

                }
            }
        }

    }
}
