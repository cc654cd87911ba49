/*
 * Holds LiveData for a version result and for server errors, plus two helpers that turn failures
 * into display text. getErrorByLang picks the error strings for the current app language, and
 * getIOException maps network exceptions to messages. No requests are started here, so nothing
 * needs disposing when the ViewModel is cleared.
 */
package com.elladex.smartrewards.ui.setting

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class SettingViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel(){
    /**
     * Declared var, so the reference itself can be replaced; observers attached to an earlier
     * instance would not see later values.
     */
    var _responseError = MutableLiveData<ResponseError>()
    var updateVersion = MutableLiveData<GetVersionModel>()
    companion object{
        val TAG = SettingViewModel::class.qualifiedName
    }
    /**
     * Writes into handleErrorMessageByLang on the given object and returns that same object. The
     * codes "cn", "zh" and "rCN" all select the cn texts, and "lo" and "th" both select lao; any
     * other code leaves the fields untouched.
     */
    fun getErrorByLang(responseError: ResponseError): ResponseError {
        when(MyApplication.myAppLanguage){
            "en" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.en.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.en.description
            }
            "cn","zh", "rCN" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.cn.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.cn.description
            }
            "lo", "th" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.lao.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.lao.description
            }
            else -> ""
        }
        return responseError
    }
    /**
     * Returns a fixed English string whatever the app language. SocketTimeoutException,
     * UnknownHostException and ConnectionShutdownException are checked before the general
     * IOException case, so each gets its own message; every other IOException keeps the default
     * text.
     */
    fun getIOException(ioException: IOException): String {
        Log.e(TAG, "getIOException: ")
        var errorMessage =  "Server is unreachable, please try again later."
        if (ioException is SocketTimeoutException) {
            errorMessage =  "Timeout - Please check your internet connection"
        } else if (ioException is UnknownHostException) {
            errorMessage = "Unable to make a connection. Please check your internet"
        } else if (ioException is ConnectionShutdownException) {
            errorMessage =  "Connection shutdown. Please check your internet"
        } else if (ioException is IOException) {
            errorMessage =  errorMessage
        } else if (ioException is IllegalStateException) {
            Log.e(TAG, "getIOException: IllegalStateException -> $ioException" )

        }else{
            Log.e(TAG, "getIOException: unKnow CASE -> $ioException" )

        }

        return errorMessage
    }
}
