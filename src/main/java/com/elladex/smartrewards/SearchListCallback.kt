/*
 * Passes RxJava values and activity results for the card search. In accept, classId 0 stores a
 * GetPointCardModel in a MainViewModel. Any other id treats the value as a Throwable and maps it
 * into a ResponseError on a SearchListViewModel. onActivityResult treats target as a
 * FindMemberActivity and closes it with a result code chosen from what the launched screen
 * returned. A target or value of the wrong type throws ClassCastException at its cast.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

class SearchListCallback(val target: Any, private val classId: Int) : Consumer<Any>,
    ActivityResultCallback<ActivityResult?> {

    override fun accept(t: Any) {
        when (classId) {
            0 -> {
                val model = target as MainViewModel
                t as GetPointCardModel
                // Posts into the same LiveData that MainViewModel.requestGetPointCard fills on
                // success.
                model._pointCardModel.value = t
            }

            else -> {
                val model = target as SearchListViewModel
                t as Throwable
                val TAG = SearchListViewModel.TAG
                var error = ResponseError()
                try {
                    if (t is HttpException) {
                        val errorBody = t.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestGetPointCard", "Status code: ${t.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // Malformed JSON makes Gson throw, sending this case to the catch with the
                        // generic code 9999.
                        val errorResponse = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorResponse)
                        error = errorResponse
                    } else if (t is IOException) {
                        val errorMessage = model.getIOException(t)
                        // The result of getErrorByLang is discarded, so only in-place changes to
                        // error count. The connection message is set afterwards and therefore
                        // replaces any localized description.
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        error.handleErrorMessageByLang.description = errorMessage
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }

                    model._responseError.value = error
                } catch (e: Exception) {
                    // The error is completed with code 9999 and still posted, so the list screen
                    // learns of the failure.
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
        val activity = target as FindMemberActivity
        result as ActivityResult
        val TAG = FindMemberActivity.TAG
        if (result.resultCode == Activity.RESULT_OK) {
            // Example: CODE_BACK "112" keeps the activity open, while a missing extra reads as ""
            // and finishes it with RESULT_OK. Other result codes are ignored.
            val codeBack = result.data?.getStringExtra("CODE_BACK").orEmpty()
            if (codeBack != "112") {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            val isExceedLimit =
                result.data?.getBooleanExtra("HACK_TIME_MORETHAN_3", false)
            // A null from a missing intent and a false value both take the else branch. Only true
            // forwards the flag.
            if (isExceedLimit == true) {
                val intent = Intent()
                intent.putExtra("HACK_TIME_MORETHAN_3", isExceedLimit!!)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            } else {
                activity.setResult(Activity.RESULT_OK) // Return success when user cancels
                activity.finish()
            }
        }
    }
}
