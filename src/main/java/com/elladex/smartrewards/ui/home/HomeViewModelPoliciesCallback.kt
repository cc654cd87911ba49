/*
 * Routes several callbacks through one class whose behaviour depends on the owner it is given and
 * on callbackId. As an RxJava Consumer it does one of two things: with id 0 it stores a received
 * PoliciesModel on a HomeViewModel, and with any other id it turns a category request Throwable
 * into a ResponseError published on a PrivilegesTabLayoutFragmentViewModel. As an activity result
 * callback it passes the child activity's "result" extra on to the ProfileFragment's host
 * activity. Each path casts owner, so a wrong owner type throws ClassCastException.
 */
package com.elladex.smartrewards.ui.home

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import com.elladex.smartrewards.ui.profile.ProfileFragment
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * Shared callback: with [callbackId] 0 it publishes policies for a [HomeViewModel],
 * with any other id it handles category request errors for a [PrivilegesTabLayoutFragmentViewModel].
 * Activity results are always delivered to a [ProfileFragment].
 */
class HomeViewModelPoliciesCallback(val owner: Any, val callbackId: Int) :
    ActivityResultCallback<ActivityResult>, Consumer<Any> {

    override fun accept(obj: Any) { // io.reactivex.functions.Consumer
        // Both the try path and the catch path return, so the HomeViewModel cast at the end runs
        // only when callbackId is 0.
        if (callbackId != 0) {
            val privilegesTabLayoutFragmentViewModel = owner as PrivilegesTabLayoutFragmentViewModel
            val e = obj as Throwable
            var newResponseError = ResponseError()
            try {
                if (e is HttpException) {
                    var string: String? = null
                    val response = e.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            string = errorBody.string()
                        }
                    }
                    Log.e("API TRACK -> requestCategory", "Status code: " + e.code())
                    Log.e("API TRACK", "Response: " + string)
                    // The server's error body, once parsed, replaces the default ResponseError
                    // only after getErrorByLang has run on it.
                    val errorModel: ResponseError = Gson().fromJson(string, ResponseError::class.java)
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(errorModel)
                    newResponseError = errorModel
                } else if (e is IOException) {
                    // For network failures, the default ResponseError goes through getErrorByLang
                    // and gets result code "9999". Its description is then overwritten with the
                    // text getIOException returns.
                    val iOException = privilegesTabLayoutFragmentViewModel.getIOException(e)
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                    newResponseError.resultCode = "9999"
                    newResponseError.handleErrorMessageByLang!!.description = iOException
                } else {
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                    newResponseError.resultCode = "9999"
                }
                privilegesTabLayoutFragmentViewModel._responseError.setValue(newResponseError)
                return
            } catch (e2: Exception) {
                privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                newResponseError.resultCode = "9999"
                Log.e(PrivilegesTabLayoutFragmentViewModel.TAG, "requestCategory: catch (e: Exception) -> " + e2.message)
                privilegesTabLayoutFragmentViewModel._responseError.setValue(newResponseError)
                return
            }
        }
        (owner as HomeViewModel).policiesModel.setValue(obj as PoliciesModel)
    }

    override fun onActivityResult(result: ActivityResult) { // androidx.activity.result.ActivityResultCallback
        val fragment = owner as ProfileFragment
        // -1 is RESULT_OK; any other code leaves the host activity open.
        if (result.resultCode == -1) {
            val mData = result.data
            val stringExtra = mData?.getStringExtra("result")
            Log.e(ProfileFragment.TAG, "openActivityForResult: OK -> " + stringExtra)
            // A missing extra gives null, which is not equal to "", so it is forwarded as OK. Only
            // an explicit empty string becomes result code 0.
            if (stringExtra != "") {
                val intent = Intent()
                intent.putExtra("result", stringExtra)
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(-1, intent)
                }
            } else {
                val intent2 = Intent()
                val activity2 = fragment.activity
                if (activity2 != null) {
                    activity2.setResult(0, intent2)
                }
            }
            val activity3 = fragment.activity
            if (activity3 != null) {
                activity3.finish()
            }
        }
    }
}
