/*
 * Handles RxJava results, an activity result and a scan result for several screens, choosing the
 * behaviour by classId or by the method called. accept maps a Throwable to a published
 * ResponseError for classId 1 and 2, and stores a success model for 3 and for every other value.
 * onActivityResult either opens BeginProfileActivity or restarts the login screen. onDecoded shows
 * the scanned text. Each method casts target to its own type, so an instance only works for the
 * method that matches the object it was built with.
 */
package com.elladex.smartrewards.ui.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.google.gson.Gson
import com.google.zxing.Result
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteViewModel
import com.elladex.smartrewards.ui.profile.BeginProfileActivity
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.scanner.ScannerActivity
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

// classId selects which callback this instance stands for; target is the object it acts on
class LoginActivityLambda1(val target: Any, val classId: Int) : ActivityResultCallback<Any?>, Consumer<Any?> {
    /**
     * The when covers every classId. Any value other than 1, 2 or 3 falls to the SplashViewModel
     * branch, so an unexpected id becomes a cast failure rather than being ignored.
     */
    override fun accept(p0: Any?) {
        when (classId) {
            // Error mapping for PrivilegesDetailViewModel. An HTTP error body parsed with Gson
            // replaces the default ResponseError. IO errors and other errors keep the default,
            // with resultCode "9999".
            1 -> {
                val model = target as PrivilegesDetailViewModel
                val e = p0 as Throwable
                var error = ResponseError()
                // If parsing or logging throws, the catch sets "9999" on whichever error object
                // exists at that point and still publishes it.
                try {
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivilegesHistoryDynamic", "Status code: ${e.code()}")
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
                    model._responseError.value = error
                } catch (ex: Exception) {
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(PrivilegesDetailViewModel.TAG, "requestPrivilegesHistoryDynamic: catch (e: Exception) -> ${ex.message}")
                    model._responseError.value = error
                }
            }
            // The same three-way mapping, published to RedemptionCompleteViewModel._responseError.
            2 -> {
                val model = target as RedemptionCompleteViewModel
                val e = p0 as Throwable
                var error = ResponseError()
                try {
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivilegesUseCoupon", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $body")
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        error = errorModel
                    } else if (e is IOException) {
                        val ioException = model.getIOException(e)
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        // The description is set after getErrorByLang, so the getIOException text
                        // is the one published.
                        error.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }
                    model._responseError.value = error
                } catch (ex: Exception) {
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(RedemptionCompleteViewModel.TAG, "requestPrivilegesUseCoupon: catch (e: Exception) -> ${ex.message}")
                    model._responseError.value = error
                }
            }
            // Success path: p0 must be a CMFCustomerModel, which is stored in cmfCustomer.
            3 -> {
                val model = target as ProfileViewModel
                model.cmfCustomer.value = p0 as CMFCustomerModel
            }
            else -> {
                // Default branch: p0 must be a GetVersionModel, which is stored in updateVersion.
                val model = target as SplashViewModel
                model.updateVersion.value = p0 as GetVersionModel
            }
        }
    }

    /**
     * The cast is non-nullable, so a null result throws here instead of reaching either branch.
     */
    override fun onActivityResult(it: Any?) {
        val activity = target as LoginActivity
        val result = it as ActivityResult
        // On RESULT_OK the current LoginActivity is left open and BeginProfileActivity starts on
        // top of it, marked with FLAG_FROM "registered".
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = Intent(activity, BeginProfileActivity::class.java)
            intent.putExtra("FLAG_FROM", "registered")
            activity.startActivity(intent)
        } else {
            // Every other result code comes here. The "result" extra may be absent, and it is only
            // logged.
            val message = result.data?.getStringExtra("result")
            Log.e(LoginActivity.TAG, "startForResult: CANCELED -> $message")
            // A new LoginActivity is started before this one finishes, so the login screen is
            // replaced with a fresh instance.
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
    }

    /**
     * Belongs to neither interface and is called directly with a ZXing Result. target must be a
     * ScannerActivity.
     */
    fun onDecoded(it: Result) {
        val activity: Activity = target as ScannerActivity
        // The toast goes through runOnUiThread, so it is shown on the UI thread whichever thread
        // calls onDecoded.
        activity.runOnUiThread { Toast.makeText(activity, "Scan result: ${it.text}", Toast.LENGTH_LONG).show() }
    }
}
