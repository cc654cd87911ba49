/*
 * Failure handler for point card lookups that turns a Throwable into a ResponseError for one of
 * two view models chosen by classId. With 0 it targets ProfileViewModel and publishes to
 * _responseErrorRequestGetPointCard; with anything else it targets PrivilegesFragmentViewModel and
 * publishes to its _responseError. Both branches follow the same steps. An HttpException has its
 * error body parsed with Gson and localized, an IOException gets a text from getIOException, and
 * anything else gets a bare ResponseError. Every non-HTTP outcome carries resultCode "9999".
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.PrivilegesFragmentViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * The runtime type of target must match classId, and item must be a Throwable; the as casts throw
 * ClassCastException otherwise.
 */
class ProfileViewModelLambda4(private val target: ViewModel, private val classId: Int) : Consumer<Any> {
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
                  Log.e("API TRACK -> requestGetPointCard", "Status code: ${throwable.code()}")
                  Log.e("API TRACK", "Response: $responseBody")
                  // Gson yields null for an empty error body and throws on malformed JSON. Either
                  // way the catch below publishes the fresh ResponseError created above instead of
                  // the server's message.
                  responseError = Gson().fromJson(responseBody, ResponseError::class.java)
                  target.getErrorByLang(responseError)
               }

               is IOException -> {
                  // getErrorByLang runs before the description is overwritten, so the localized
                  // title stays and only the description becomes the English network text.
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
            responseError.also { target._responseErrorRequestGetPointCard.value = it }

         } catch (e: Exception) {
            // responseError holds whatever was assigned before the throw. When parsing failed,
            // that is still the blank object created at the top of this branch.
            target.getErrorByLang(responseError)
            /**
             * Response ErrorBody EmptyResponse
             */
            responseError.resultCode = "9999"
            Log.e(
               ProfileViewModel.TAG,
               "requestGetPointCard: catch (e: Exception) -> ${e.printStackTrace()}"
            )
            target._responseErrorRequestGetPointCard.value = responseError

         }
      }

      else -> {
         target as PrivilegesFragmentViewModel
         val throwable = item as Throwable
         PrivilegesFragmentViewModel.TAG
         responseError = ResponseError()
         try {
            when (throwable) {
               is HttpException -> {
                  responseBody = throwable.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestGetPointCard", "Status code: ${throwable.code()}")
                  Log.e("API TRACK", "Response: $responseBody")
                  // Follows the same parsing path as the classId 0 branch; only the target view
                  // model and the destination LiveData differ.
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
               PrivilegesFragmentViewModel.TAG,
               "requestGetPointCard: catch (e: Exception) -> ${e.printStackTrace()}"
            )
            target._responseError.value = responseError

         }
      }

      }
   }
}
