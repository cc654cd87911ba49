/*
 * Turns a failure of the privileges-highlights request into a ResponseError and publishes it on
 * HomeViewModel._responseError, acting as an RxJava error consumer.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

class HomeViewModelHighlightsErrorConsumer(val target: HomeViewModel) : Consumer<Throwable> {

   override fun accept(e: Throwable) {
      var errorModel = ResponseError()
      try {
         if (e is HttpException) {
            // The error body is read once into a string and reused for both the log and the parse.
            val body = e.response()?.errorBody()?.string()
            Log.e("API TRACK -> requestPrivilegesHighlights", "Status code: ${e.code()}")
            Log.e("API TRACK", "Response: $body")
            // If Gson cannot parse the body, it throws before errorModel is replaced, so the catch
            // block publishes the fresh ResponseError with code "9999".
            val parsedError: ResponseError = Gson().fromJson(body, ResponseError::class.java)
            target.getErrorByLang(parsedError)
            errorModel = parsedError
         } else if (e is IOException) {
            val ioException = target.getIOException(e)
            target.getErrorByLang(errorModel)
            errorModel.resultCode = "9999"
            errorModel.handleErrorMessageByLang!!.description = ioException
         } else {
            target.getErrorByLang(errorModel)
            errorModel.resultCode = "9999"
         }
         target._responseError.value = errorModel
      } catch (e2: Exception) {
         target.getErrorByLang(errorModel)
         errorModel.resultCode = "9999"
         Log.e(HomeViewModel.TAG, "requestPrivilegesHighlights: catch (e: Exception) -> ${e2.message}")
         target._responseError.value = errorModel
      }
   }
}
