/*
 * When built with classId 0, this is the success consumer for requestTransferPoint, storing the
 * TransferPointModel in _transferPointModel. Any other classId makes it an error consumer for a
 * RedemptionCompleteViewModel, mapping the Throwable to a ResponseError on that model's
 * _responseError. Each branch casts target, so the classId must match the target's type.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.TransferPointModel
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

internal class ProfileOTPViewModelTransferPointConsumer(
    private val target: ViewModel,
    private val classId: Int
)
    : Consumer<Any> {
    override fun accept(tt: Any) {
        when (classId) {
            0 -> {
                val t = tt as TransferPointModel
                (target as ProfileOTPViewModel)._transferPointModel.value = t
            }
            else -> {
                val t = tt as Throwable
                (target as RedemptionCompleteViewModel).apply {
                    // Localization here is done by the ResponseError's own getErrorByLang, not by
                    // a view model method.
                    var errorResp: ResponseError = ResponseError()
                    try {

                        if (t is HttpException) {
                            val status_code = t.code()
                            val responseBodyString = t.response()?.errorBody()?.string()
                            // HTTP errors are parsed from the body, which is read once; malformed
                            // JSON throws into the catch.
                            Log.e("API TRACK -> requestGetPointCard", "Status code: $status_code")
                            Log.e("API TRACK", "Response: $responseBodyString")
                            val gson = Gson()
                            errorResp = gson.fromJson(responseBodyString, ResponseError::class.java)
                            errorResp.getErrorByLang()
                        }else if (t is IOException) {
                            val errMessage = target.getIOException(t)
                            // Localized before the description is replaced with the network
                            // message from getIOException.
                            errorResp.getErrorByLang()
                            errorResp.resultCode = "9999"
                            errorResp.handleErrorMessageByLang.description = errMessage
                        }else {
                            errorResp.getErrorByLang()
                            // Failures that are neither HTTP nor IO keep the empty model with
                            // result code "9999".
                            errorResp.resultCode = "9999"
                        }

                        target._responseError.value = errorResp
                    }catch (e: Exception){
                        errorResp.getErrorByLang()
                        errorResp.resultCode = "9999"
                        Log.e(RedemptionCompleteViewModel.TAG, "requestGetPointCard: catch (e: Exception) -> ${e.message}")
                        target._responseError.value = errorResp
                    }
                }
            }
        }

    }
}
