/*
 * Consumer shared by three view models, chosen by classId. With 0 it is ProfileViewModel's upload
 * success and stores the MobileUploadModel in mobileUploadModel. With 1 it is a failure handler
 * for PrivilegesDetailViewModel that builds a ResponseError and publishes it to that view model's
 * _responseError. Any other value stores a GetGuestModel in SplashViewModel.userGuest. So item is
 * a success model in the first and last branches but a Throwable in branch 1.
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.MobileUploadModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * The runtime types of target and item must match the classId branch; each as cast throws
 * ClassCastException on a mismatch.
 */
class ProfileViewModelLambda6(private val target: ViewModel, private val classId: Int) : Consumer<Any> {
   override fun accept(item: Any) {
      var responseError: ResponseError
      val responseBody: String?
      when(classId) {
      0 -> {
         target as ProfileViewModel
         item as MobileUploadModel
         target.mobileUploadModel.value = item
      }

      1 -> {
         target as PrivilegesDetailViewModel
         val throwable = item as Throwable
         PrivilegesDetailViewModel.TAG
         responseError = ResponseError()
         try {
            when (throwable) {
               is HttpException -> {
                  responseBody = throwable.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestGetPointCard", "Status code: ${throwable.code()}")
                  Log.e("API TRACK", "Response: $responseBody")
                  // An empty error body gives null from Gson, and storing that in the non-null
                  // responseError throws. The catch then publishes the blank ResponseError with
                  // resultCode "9999".
                  responseError = Gson().fromJson(responseBody, ResponseError::class.java)
                  target.getErrorByLang(responseError)
               }

               is IOException -> {
                  // The localized title from getErrorByLang stays, while the description is
                  // replaced by the English network text.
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
            responseError.also { target._responseError.value = it }

         } catch (e: Exception) {
            target.getErrorByLang(responseError)
            /**
             * Response ErrorBody EmptyResponse
             */
            responseError.resultCode = "9999"
            Log.e(
               PrivilegesDetailViewModel.TAG,
               "requestGetPointCard: catch (e: Exception) -> ${e.printStackTrace()}"
            )
            target._responseError.value = responseError

         }
      }

      else -> {
         target as SplashViewModel
         item as GetGuestModel
         SplashViewModel.TAG
         target.userGuest.value = item
      }

      }
   }
}
