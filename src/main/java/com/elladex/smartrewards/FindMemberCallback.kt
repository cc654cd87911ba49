/*
 * Passes RxJava values and activity results to the object given as target, and classId picks the
 * branch in accept. With classId 0, target must be a MainViewModel and each value a Throwable,
 * which becomes a localized ResponseError posted to that model's _responseError. With any other
 * id, target is a PrivilegesHistoryViewModel and the incoming ApiPrivilegesModel is stored on it.
 * onActivityResult always treats target as a FindMemberActivity and closes it according to the
 * returned code and extras. A target or value of the wrong type throws ClassCastException at its
 * cast.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

class FindMemberCallback(val target: Any, private val classId: Int) : Consumer<Any>,
    ActivityResultCallback<ActivityResult?> {

    override fun accept(t: Any) {
        when (classId) {
            0 -> {
                val model = target as MainViewModel
                // The cast smart-casts t, so the type checks below test the Throwable itself.
                t as Throwable
                var error = ResponseError()
                try {
                    if (t is HttpException) {
                        val errorBody = t.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestGetPointCard", "Status code: ${t.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // Malformed JSON makes Gson throw, and a missing body yields null, which
                        // MainViewModel.getErrorByLang rejects, so both cases end in the catch
                        // with code 9999.
                        val errorResponse = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorResponse)
                        error = errorResponse
                    } else if (t is IOException) {
                        val errorMessage = model.getIOException(t)
                        // getErrorByLang runs first, so the connection text from getIOException
                        // replaces the localized description and is not overwritten by it.
                        error = model.getErrorByLang(error).apply {
                            resultCode = "9999"
                            handleErrorMessageByLang.description = errorMessage
                        }
                    } else {
                        error = model.getErrorByLang(error).apply {
                            resultCode = "9999"
                        }
                    }

                    model._responseError.value = error
                } catch (e: Exception) {
                    // The mapping failed, so the error gets the generic code 9999 and is still
                    // posted, and the screen always hears of the failure.
                    error = model.getErrorByLang(error).apply {
                        resultCode = "9999"
                    }
                    Log.e(
                        MainViewModel.Companion.TAG,
                        "requestGetPointCard: catch (e: Exception) -> ${e.message}"
                    )
                    //handle event error
                    model._responseError.value = error
                }
            }

            else -> {
                val model = target as PrivilegesHistoryViewModel
                t as ApiPrivilegesModel
                val TAG = PrivilegesHistoryViewModel.TAG
                model.privilegesModel.value = t
            }
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        // The cast throws on a null result and smart-casts result for the reads below.
        result as ActivityResult
        val activity = target as FindMemberActivity
        val TAG = FindMemberActivity.TAG
        // A CODE_BACK of "112" leaves the activity open. Any other value, including a missing
        // extra read as "", finishes it with RESULT_OK. Result codes other than OK and CANCELED
        // are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            val codeBack = result.data?.getStringExtra("CODE_BACK").orEmpty()
            if (codeBack != "112") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // The flag comes back from the confirm-card screen in result.data. Missing data gives
            // null, which takes the else branch.
            val isExceedLimit =
                result.data?.getBooleanExtra("HACK_TIME_MORETHAN_3", false)
            // Only a true flag is forwarded, so the activity's own caller receives RESULT_CANCELED
            // together with the same extra.
            if (isExceedLimit == true) {
                val intent = Intent()
                intent.putExtra("HACK_TIME_MORETHAN_3", isExceedLimit!!)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            } else {
                activity.setResult(Activity.RESULT_OK) // Return success when user cancels
                activity.finish()
            }
            activity.finish()
        }
    }
}
