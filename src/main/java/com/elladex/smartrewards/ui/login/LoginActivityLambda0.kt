/*
 * Turns asynchronous results into view-model updates and a Google sign-in hand-off, choosing the
 * behaviour by classId. As an RxJava Consumer, accept either stores a received OTP model or
 * converts a Throwable into a ResponseError and publishes it on the matching view model. As an
 * ActivityResultCallback, onActivityResult ignores classId and passes a successful result to
 * LoginActivity.handleSignInResult. The target passed at construction must have the type that the
 * chosen branch casts to.
 */
package com.elladex.smartrewards.ui.login

import android.app.Activity
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

// classId selects which callback this instance stands for; target is the object it acts on
class LoginActivityLambda0(val target: Any, val classId: Int) : ActivityResultCallback<Any?>, Consumer<Any?> {
    /**
     * Only classId picks the branch. If target or p0 does not have the type that branch expects,
     * the cast throws a ClassCastException before any field is set.
     */
    override fun accept(p0: Any?) {
        when (classId) {
            // Success path: the received GetOtpModel becomes the view model's _getOtpModel value.
            2 -> {
                val model = target as PrivilegesDetailViewModel
                model._getOtpModel.value = p0 as GetOtpModel
            }
            // Error path for ProfileViewModel. An HttpException's JSON error body, parsed with
            // Gson, replaces the default ResponseError. An IOException keeps the default with
            // resultCode "9999" and the text from getIOException. Any other Throwable keeps the
            // default with "9999".
            3 -> {
                val model = target as ProfileViewModel
                val e = p0 as Throwable
                var error = ResponseError()
                // Whatever the failure inside, the catch still publishes an error, so each call to
                // accept ends in one _responseError value.
                try {
                    if (e is HttpException) {
                        // If the response or its error body is null, body stays null rather than
                        // throwing here.
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivileges", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $body")
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        error = errorModel
                    } else if (e is IOException) {
                        val ioException = model.getIOException(e)
                        // resultCode and description are written after getErrorByLang, so these
                        // assignments are the values that get published.
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        error.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }
                    model._responseError.value = error
                } catch (ex: Exception) {
                    // At this point error is still the default unless the HTTP branch had already
                    // swapped in the parsed model.
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(ProfileViewModel.TAG, "requestPrivileges: catch (e: Exception) -> ${ex.message}")
                    model._responseError.value = error
                }
            }
            else -> {
                // Every classId other than 2 or 3, including 0 and 1, lands here. The mapping is
                // the same, but the result goes to SplashViewModel._responseErrorCMF.
                val model = target as SplashViewModel
                val e = p0 as Throwable
                var error = ResponseError()
                try {
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestGetProfileByCustomerID", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $body")
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        error = errorModel
                    } else if (e is IOException) {
                        val ioException = model.getIOException(e)
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        error.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }
                    model._responseErrorCMF.value = error
                } catch (ex: Exception) {
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(SplashViewModel.TAG, "requestGetProfileByCustomerID: catch (e: Exception) -> ${ex.message}")
                    model._responseErrorCMF.value = error
                }
            }
        }
    }

    /**
     * classId is not checked here, so target must be a LoginActivity whenever this instance is
     * registered for an activity result.
     */
    override fun onActivityResult(it: Any?) {
        val activity = target as LoginActivity
        val result = it as ActivityResult?
        Log.e(LoginActivity.TAG, "startForResultGoogle: ")
        // A null result is only logged. A non-null result whose code is not RESULT_OK, such as a
        // cancel, produces nothing.
        if (result != null) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
            }
        } else {
            Log.e(LoginActivity.TAG, "startForResultGoogle: result-> null")
        }
    }
}
