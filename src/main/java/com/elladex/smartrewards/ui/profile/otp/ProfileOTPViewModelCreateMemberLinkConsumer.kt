/*
 * When built with classId 0, this is the success consumer for requestCreateMemberLink, storing the
 * CreateMemberLinkModel in _createMemberLinkModel. Any other classId makes it an error consumer
 * for a HighlightListViewModel: the value is cast to Throwable and turned into a ResponseError
 * posted to that model's _responseError. The classId must match the target's type, since each
 * branch casts target.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.CreateMemberLinkModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.highlights.HighlightListViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

internal class ProfileOTPViewModelCreateMemberLinkConsumer(
    private val target: ViewModel,
    private val classId: Int
)
    : Consumer<Any> {
    override fun accept(tt: Any) {
        when (classId) {
            0 -> {
                val t = tt as CreateMemberLinkModel
                (target as ProfileOTPViewModel)._createMemberLinkModel.value = t
            }
            else -> {
                // HTTP errors are parsed from the error body; IO and other failures keep a new
                // ResponseError with result code "9999".
                val t = tt as Throwable
                (target as HighlightListViewModel).apply {
                    val TAG = HighlightListViewModel.TAG
                    var errorResp: ResponseError = ResponseError()
                    try {

                        if (t is HttpException) {
                            val status_code = t.code()
                            val responseBodyString = t.response()?.errorBody()?.string()
                            Log.e("API TRACK -> requestPrivilegesHistoryDynamic", "Status code: $status_code")
                            Log.e("API TRACK", "Response: $responseBodyString")
                            val gson = Gson()
                            errorResp = gson.fromJson(responseBodyString, ResponseError::class.java)
                            target.getErrorByLang(errorResp)
                        }else if (t is IOException) {
                            // getErrorByLang runs before the description is set, so the network
                            // message is what remains.
                            val errMessage = target.getIOException(t)
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                            errorResp.handleErrorMessageByLang.description = errMessage
                        }else {
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                        }

                        target._responseError.value = errorResp
                    }catch (e: Exception){
                        target.getErrorByLang(errorResp)
                        errorResp.resultCode = "9999"
                        Log.e(TAG, "requestGetPointCard: catch (e: Exception) -> ${e.message}")
                        target._responseError.value = errorResp
                    }
                }
            }
        }

    }
}
