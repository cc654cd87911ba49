/*
 * Serves two unrelated callbacks, each tied to the runtime type of target. As an Rx Consumer it is
 * the failure handler of requestDeleteAccount and requestUpdateAddress: it builds a ResponseError
 * from the Throwable and publishes it to _responseErrorCMF. As an ActivityResultCallback for a
 * BeginProfileFragment, an OK result reloads the profile and then the privileges.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ResponseError
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * target must be a ProfileViewModel when accept runs and a BeginProfileFragment when
 * onActivityResult runs; the as casts throw ClassCastException otherwise.
 */
class ProfileViewModelLambda0(private val target: Any) : Consumer<Any>, ActivityResultCallback<Any> {
   override fun accept(item: Any) {
      var responseError: ResponseError
      val responseBody: String?
      target as ProfileViewModel
      val throwable = item as Throwable
      responseError = ResponseError()
      try {
         when (throwable) {
            is HttpException -> {
               responseBody = throwable.response()?.errorBody()?.string()
               Log.e("API TRACK -> requestUpdateAddress", "Status code: ${throwable.code()}")
               Log.e("API TRACK", "Response: $responseBody")
               // An empty or missing error body makes Gson return null, and assigning that to the
               // non-null responseError throws. Control then moves to the catch with the fresh
               // ResponseError still in place.
               responseError = Gson().fromJson(responseBody, ResponseError::class.java)
               target.getErrorByLang(responseError)
            }

            is IOException -> {
               val responseErrorMessage = target.getIOException(throwable)
               target.getErrorByLang(responseError)
               responseError.resultCode = "9999"
               responseError.handleErrorMessageByLang!!.description = responseErrorMessage
            }

            else -> {
               // react to unknow request
               target.getErrorByLang(responseError)
               responseError.resultCode = "9999"
            }
         }
         // react to unsuccessful request
         responseError.also { target._responseErrorCMF.value = it }

      } catch (e: Exception) {
         /**
          * Response ErrorBody EmptyResponse
          */
         target.getErrorByLang(responseError)
         responseError.resultCode = "9999"
         Log.e(
            ProfileViewModel.TAG,
            "requestUpdateAddress: catch (e: Exception) -> ${e.printStackTrace()}"
         )
         target._responseErrorCMF.value = responseError

      }
   }

   override fun onActivityResult(result: Any?) {
      target as BeginProfileFragment
      result as ActivityResult
      BeginProfileFragment.Companion
      if (result.resultCode == Activity.RESULT_OK) {
         // Token, login type and customer id are read from prefHelper when the result arrives, so
         // they must already be stored by then.
         target.mViewModel.requestGetProfileByCustomerID(
            MyApplication.prefHelper.b2cAccessToken,
            MyApplication.prefHelper.loginType,
            MyApplication.prefHelper.customerId
         )
         target.mViewModel.requestPrivileges()
      }
   }
}
