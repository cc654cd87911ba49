/*
 * Consumer shared by three view models, chosen by classId. With 0 it is ProfileViewModel's upload
 * failure handler. With 1 it stores a PrivilegeRedeemCouponModel in
 * PrivilegesDetailViewModel.privilegesRedeemCoupon. Any other value makes it SplashViewModel's
 * guest-lookup failure handler. Both failure branches map the Throwable to a ResponseError the
 * same way and publish it to the target's _responseError. HTTP errors carry the server's parsed
 * body; everything else carries resultCode "9999".
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.PrivilegeRedeemCouponModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * item must be a Throwable for classId 0 and for any value other than 1, and a
 * PrivilegeRedeemCouponModel for 1.
 */
class ProfileViewModelLambda7(private val target: ViewModel, private val classId: Int) : Consumer<Any> {
   override fun accept(item: Any) {
      var responseError: ResponseError
      val responseBody: String?
      when(classId) {
      0 -> {
         target as ProfileViewModel
         val throwable = item as Throwable
         responseError = ResponseError()
         try {
            when (throwable) {
               is HttpException -> {
                  responseBody = throwable.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestMobileUpload", "Status code: ${throwable.code()}")
                  Log.e("API TRACK", "Response: $responseBody")
                  // An empty body makes Gson return null and the non-null assignment throw, while
                  // malformed JSON throws from Gson itself. Both fall through to the catch, which
                  // still holds the blank ResponseError created above.
                  responseError = Gson().fromJson(responseBody, ResponseError::class.java)
                  target.getErrorByLang(responseError)
               }

               is IOException -> {
                  // Order matters: getErrorByLang fills the localized title first, then the
                  // description is replaced with getIOException's English text. Example: a
                  // SocketTimeoutException ends with resultCode "9999" and the timeout text as its
                  // description.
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
            // Publishes to the same _responseError as the try path. A parse failure is told apart
            // from an HTTP error only by its resultCode "9999".
            target.getErrorByLang(responseError)
            /**
             * Response ErrorBody EmptyResponse
             */
            responseError.resultCode = "9999"
            Log.e(
               ProfileViewModel.TAG,
               "requestMobileUpload: catch (e: Exception) -> ${e.printStackTrace()}"
            )
            target._responseError.value = responseError

         }
      }

      1 -> {
         target as PrivilegesDetailViewModel
         item as PrivilegeRedeemCouponModel
         PrivilegesDetailViewModel.TAG
         target.privilegesRedeemCoupon.value = item
      }

      else -> {
         target as SplashViewModel
         val throwable = item as Throwable
         SplashViewModel.TAG
         responseError = ResponseError()
         try {
            when (throwable) {
               is HttpException -> {
                  responseBody = throwable.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestGetGuest", "Status code: ${throwable.code()}")
                  Log.e("API TRACK", "Response: $responseBody")
                  // Follows the same parsing rules as the classId 0 branch: a null or malformed
                  // body sends control to the catch below.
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
            responseError.also { target._responseError.value = it }

         } catch (e: Exception) {
            target.getErrorByLang(responseError)
            /**
             * Response ErrorBody EmptyResponse
             */
            responseError.resultCode = "9999"
            Log.e(
               SplashViewModel.TAG,
               "requestGetGuest: catch (e: Exception) -> ${e.printStackTrace()}"
            )
            target._responseError.value = responseError

         }
      }

      }
   }
}
