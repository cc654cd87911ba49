/*
 * Failure handler for ProfileViewModel's profile update, logging under requestUpdateProfile. The
 * Throwable becomes a ResponseError and goes to _responseErrorCMF, the LiveData that also receives
 * delete-account and address-update failures from ProfileViewModelLambda0. Only an HttpException
 * with a parseable body keeps the server's resultCode; every other path sets "9999".
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

class ProfileViewModelLambda9(private val target: ProfileViewModel) : Consumer<Any> {
   override fun accept(item: Any) {
      var responseError :ResponseError
      val responseBody : String?
      val throwable = item as Throwable
      responseError = ResponseError()
      try {
         when (throwable) {
            is HttpException -> {
               responseBody = throwable.response()?.errorBody()?.string()
               Log.e("API TRACK -> requestUpdateProfile", "Status code: ${throwable.code()}")
               Log.e("API TRACK", "Response: $responseBody")
               // A null or malformed body makes this step throw, so the catch publishes the blank
               // ResponseError created above.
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
         target.getErrorByLang(responseError)
         /**
          * Response ErrorBody EmptyResponse
          */
         responseError.resultCode = "9999"
         Log.e(
            ProfileViewModel.TAG,
            "requestUpdateProfile: catch (e: Exception) -> ${e.printStackTrace()}"
         )
         target._responseErrorCMF.value = responseError

      }
   }
}
