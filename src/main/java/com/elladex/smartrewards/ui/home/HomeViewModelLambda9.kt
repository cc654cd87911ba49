/*
 * Serves as both an RxJava error consumer and an activity-result callback. accept turns a failed
 * request into an error model and publishes it on the view model picked by classId: 0 is
 * HomeViewModel, 1 is CoverPageListViewModel, 2 is RedeemOTPViewModel with the OTP-specific error
 * type, and anything else is SettingViewModel. onActivityResult ignores classId and passes an OK
 * result from a launched screen back through ProfileOTPActivity. target is cast without a check in
 * every path, so it must match what classId or the callback expects.
 */
package com.elladex.smartrewards.ui.home

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.ResponseErrorRequestConfirmOtp
import com.elladex.smartrewards.ui.coverpage.CoverPageListViewModel
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPViewModel
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPActivity
import com.elladex.smartrewards.ui.setting.SettingViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

/**
 * target is typed Any so that one class can hold either a view model or an activity.
 */
class HomeViewModelLambda9(val target: Any, val classId: Int) : Consumer<Throwable>,
   ActivityResultCallback<ActivityResult> {

   override fun accept(e: Throwable) {
      when (classId) {
         0 -> {
            val model = target as HomeViewModel
            var errorModel = ResponseError()
            try {
               if (e is HttpException) {
                  // Every branch follows the same pattern. The body is read once and reused, and a
                  // Gson parse failure throws before errorModel is replaced, so the catch
                  // publishes the fresh model.
                  val body = e.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestForHighLigtByIdObject", "Status code: ${e.code()}")
                  Log.e("API TRACK", "Response: $body")
                  val parsedError: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                  model.getErrorByLang(parsedError)
                  errorModel = parsedError
               } else if (e is IOException) {
                  val ioException = model.getIOException(e)
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
                  // A null handleErrorMessageByLang makes the !! throw. The catch block then calls
                  // getErrorByLang a second time on the same model before publishing it.
                  errorModel.handleErrorMessageByLang!!.description = ioException
               } else {
                  model.getErrorByLang(errorModel)
                  // In the non-HTTP branches, resultCode is assigned after the by-language call,
                  // so the published code is "9999".
                  errorModel.resultCode = "9999"
               }
               model._responseError.value = errorModel
            } catch (e2: Exception) {
               model.getErrorByLang(errorModel)
               errorModel.resultCode = "9999"
               Log.e(HomeViewModel.TAG, "requestForHighLigtByIdObject: catch (e: Exception) -> ${e2.message}")
               model._responseError.value = errorModel
            }
         }
         1 -> {
            val model = target as CoverPageListViewModel
            var errorModel = ResponseError()
            try {
               if (e is HttpException) {
                  val body = e.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestPrivilegesById", "Status code: ${e.code()}")
                  Log.e("API TRACK", "Response: $body")
                  val parsedError: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                  model.getErrorByLang(parsedError)
                  errorModel = parsedError
               } else if (e is IOException) {
                  val ioException = model.getIOException(e)
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
                  errorModel.handleErrorMessageByLang!!.description = ioException
               } else {
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
               }
               // Same flow as classId 0; only the view model, the log tag and the request name in
               // the log differ.
               model._responseError.value = errorModel
            } catch (e2: Exception) {
               model.getErrorByLang(errorModel)
               errorModel.resultCode = "9999"
               Log.e(CoverPageListViewModel.TAG, "requestPrivilegesById: catch (e: Exception) -> ${e2.message}")
               model._responseError.value = errorModel
            }
         }
         2 -> {
            val model = target as RedeemOTPViewModel
            // The OTP confirm flow uses ResponseErrorRequestConfirmOtp with
            // getErrorRequestConfirmOtpByLang, and it publishes to _responseErrorRequestConfirmOtp
            // rather than _responseError.
            var otpError = ResponseErrorRequestConfirmOtp()
            try {
               if (e is HttpException) {
                  val body = e.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestConfirmOtp", "Status code: ${e.code()}")
                  Log.e("API TRACK", "Response: $body")
                  val parsedError: ResponseErrorRequestConfirmOtp =
                     Gson().fromJson(body, ResponseErrorRequestConfirmOtp::class.java)
                  model.getErrorRequestConfirmOtpByLang(parsedError)
                  otpError = parsedError
               } else if (e is IOException) {
                  val ioException = model.getIOException(e)
                  model.getErrorRequestConfirmOtpByLang(otpError)
                  otpError.resultCode = "9999"
                  // As in the other branches, a null handleErrorMessageByLang throws here, and the
                  // catch publishes the OTP error with code "9999".
                  otpError.handleErrorMessageByLang!!.description = ioException
               } else {
                  model.getErrorRequestConfirmOtpByLang(otpError)
                  otpError.resultCode = "9999"
               }
               model._responseErrorRequestConfirmOtp.value = otpError
            } catch (e1: Exception) {
               model.getErrorRequestConfirmOtpByLang(otpError)
               otpError.resultCode = "9999"
               Log.e(RedeemOTPViewModel.TAG, "requestConfirmOtp: catch (e: Exception) -> ${e1.message}")
               model._responseErrorRequestConfirmOtp.value = otpError
            }
         }
         else -> {
            // Any classId other than 0, 1 or 2 lands here, so an unexpected id fails at this cast
            // unless target is a SettingViewModel.
            val model = target as SettingViewModel
            var errorModel = ResponseError()
            try {
               if (e is HttpException) {
                  val body = e.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestUpdateVersion", "Status code: ${e.code()}")
                  Log.e("API TRACK", "Response: $body")
                  val parsedError: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                  model.getErrorByLang(parsedError)
                  errorModel = parsedError
               } else if (e is IOException) {
                  val ioException = model.getIOException(e)
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
                  errorModel.handleErrorMessageByLang!!.description = ioException
               } else {
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
               }
               model._responseError.value = errorModel
            } catch (e2: Exception) {
               model.getErrorByLang(errorModel)
               errorModel.resultCode = "9999"
               Log.e(SettingViewModel.TAG, "requestUpdateVersion: catch (e: Exception) -> ${e2.message}")
               model._responseError.value = errorModel
            }
         }
      }
   }

   override fun onActivityResult(result: ActivityResult) {
      // The cast comes first, so a target that is not a ProfileOTPActivity throws even for a
      // cancelled result.
      val activity = target as ProfileOTPActivity
      // Any other result code does nothing: no result is set and the activity stays open.
      if (result.resultCode == Activity.RESULT_OK) {
         val s = result.data?.getStringExtra("result")
         Log.e("ProfileOTPActivity", "openActivityForResult: OK -> $s")
         // Only an empty string counts as no result. A missing intent or missing extra gives null,
         // which is not "", so it is forwarded as RESULT_OK with a null extra.
         if (s != "") {
            val intent = Intent()
            intent.putExtra("result", s)
            activity.setResult(Activity.RESULT_OK, intent)
         } else {
            activity.setResult(Activity.RESULT_CANCELED, Intent())
         }
         // The activity finishes in both OK cases, after its result has been set.
         activity.finish()
      }
   }
}
