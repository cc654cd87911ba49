/*
 * Passes RxJava values and activity results to the object given as target, with classId picking
 * the branch in accept. Id 0 posts an ADMDLogoutModel to a MainViewModel, and id 2 posts a
 * GetPointCardModel to a FindMemberViewModel. Any other id treats the value as a Throwable and
 * maps it into a ResponseError on a PrivilegesHistoryViewModel. onActivityResult treats target as
 * a ProfileConfirmCardActivity and passes the returned result, or the over-limit flag, to that
 * activity's own caller before finishing it. A target or value that does not match its branch
 * throws ClassCastException.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ADMDLogoutModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.FindMemberViewModel
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

class ResultCallback(val target: Any, private val classId: Int) : Consumer<Any>,
    ActivityResultCallback<ActivityResult?> {

    override fun accept(t: Any) {
        when (classId) {
            0 -> {
                val model = target as MainViewModel
                t as ADMDLogoutModel
                model.admdLogout.value = t
            }

            2 -> {
                val model = target as FindMemberViewModel
                t as GetPointCardModel
                val TAG = FindMemberViewModel.TAG
                // Writes the backing field directly, so the value is set on whatever thread calls
                // accept.
                model._pointCardModel.value = t
            }

            else -> {
                val model = target as PrivilegesHistoryViewModel
                t as Throwable
                val TAG = PrivilegesHistoryViewModel.TAG
                var error = ResponseError()
                try {
                    if (t is HttpException) {
                        val errorBody = t.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivileges", "Status code: ${t.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // Malformed JSON makes Gson throw here, so the catch below posts a generic
                        // 9999 error instead of the server's error.
                        val errorResponse = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorResponse)
                        error = errorResponse
                    } else if (t is IOException) {
                        val errorMessage = model.getIOException(t)
                        // The return value of getErrorByLang is not used, so only the changes it
                        // makes to error itself carry over. The code and description set after it
                        // take precedence.
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        error.handleErrorMessageByLang.description = errorMessage
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }

                    model._responseError.value = error
                } catch (e: Exception) {
                    // The same error object is completed with code 9999 and posted, so the screen
                    // receives an error even when mapping fails.
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(TAG, "requestGetPointCard: catch (e: Exception) -> ${e.message}")
                    //handle event error
                    model._responseError.value = error
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        val activity = target as ProfileConfirmCardActivity
        // The cast throws on a null result and smart-casts it for the reads below.
        result as ActivityResult
        val TAG = ProfileConfirmCardActivity.TAG
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing "result" extra gives null, which differs from "" and is returned with
            // RESULT_OK. Only an empty string becomes RESULT_CANCELED.
            val dataUrl = result.data?.getStringExtra("result")
            val codeBack = result.data?.getStringExtra("CODE_BACK").orEmpty()

            // A CODE_BACK of "112" keeps this activity open with no result set. A missing extra
            // reads as "" and finishes it.
            if (codeBack != "112") {
                if (dataUrl != "") {
                    val intent = Intent()
                    intent.putExtra("result", dataUrl)
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    val intent = Intent()
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                }

                activity.finish()
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // Comparing with true turns a missing intent, or a null extra read, into false.
            val isExceedLimit =
                result.data?.getBooleanExtra(
                    "HACK_TIME_MORETHAN_3",
                    false
                ) == true

            // When the flag is set, it is passed on with RESULT_CANCELED so the caller one level
            // up receives the same signal.
            if (isExceedLimit) {
                val intent = Intent()
                intent.putExtra("HACK_TIME_MORETHAN_3", isExceedLimit)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            } else {
                activity.setResult(Activity.RESULT_OK) // Return success when user cancels
                activity.finish()
            }
        }
    }
}
