/*
 * Holds the LiveData for a card-confirmation screen, covering an OTP result, a response error and
 * a loading flag, plus two helpers that turn failures into display text. The class itself writes
 * only the loading state, through loadingState. getErrorByLang picks one of an error's
 * per-language message sets by the app-wide language code. getIOException maps a network exception
 * to a fixed English message.
 */
package com.elladex.smartrewards.ui.profile.confirmcard

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class ProfileConfirmCardViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {


    var _getOtpModel : MutableLiveData<GetOtpModel> =  MutableLiveData()

    var _responseError : MutableLiveData<ResponseError> =  MutableLiveData()

    val _loadingDataState : MutableLiveData<LoadingDataState> = MutableLiveData()
    /**
     * This is the same object as _loadingDataState, not a read-only view, so observers of either
     * name see the same updates.
     */
    val loadingDataState : MutableLiveData<LoadingDataState> = _loadingDataState

    /**
     * Uses setValue, so it must be called on the main thread; each call emits a new
     * LoadingDataState.
     */
    fun loadingState(isShowLoading:Boolean){
        _loadingDataState.value=LoadingDataState(isShowLoading)
    }

    /**
     * Mutates the passed error in place and returns that same object. For example, "zh" and "rCN"
     * both copy the cn title and description, and "th" copies the lao text. A code that matches no
     * branch leaves handleErrorMessageByLang holding whatever it held before.
     */
    fun getErrorByLang(ResponseError: ResponseError) : ResponseError {
        when(MyApplication.myAppLanguage){
            "en" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.en.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.en.description
            }
            "lo" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.lao.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.lao.description
            }
            "th" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.lao.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.lao.description
            }
            "cn" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.cn.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.cn.description
            }
            "zh" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.cn.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.cn.description
            }
            "rCN" -> {
                ResponseError.handleErrorMessageByLang.title = ResponseError.handleErrorMessage.cn.title
                ResponseError.handleErrorMessageByLang.description = ResponseError.handleErrorMessage.cn.description
            }
        }
        return ResponseError
    }

    /**
     * Branches are tested in order and the first match wins, so the specific subclasses must come
     * before the general IOException branch. For example, a SocketTimeoutException yields the
     * timeout message, while a plain IOException yields "Server is unreachable, please try again
     * later."
     */
    fun  getIOException(e: IOException):String{
        Log.e(TAG,"getIOException: ")
        val errorMessage: String? = when (e as Exception) {
            is SocketTimeoutException -> {
                // Handle SocketTimeoutException
                "Timeout - Please check your internet connection"
            }
            is UnknownHostException -> {
                // Handle UnknownHostException
                "Unable to make a connection. Please check your internet"
            }
            is ConnectionShutdownException -> {
                // Handle ConnectionShutdownException
                "Connection shutdown. Please check your internet"
            }
            is IOException -> {
                // Handle IOException
                "Server is unreachable, please try again later."
            }
            is IllegalStateException -> {
                // Handle IllegalStateException
                Log.e(TAG,"getIOException: IllegalStateException -> ${e.message}")
                "Server is unreachable, please try again later."
            }
            else -> {
                // Handle other exceptions
                Log.e(TAG,"getIOException: unKnow CASE -> ${e.message}")
                "Server is unreachable, please try again later."
            }
        }
        // Every branch yields a non-null string, so toString returns the chosen message unchanged.
        return errorMessage.toString()
    }

    companion object {
        /**
         * qualifiedName is nullable, so the log tag is a String? here.
         */
        val TAG = ProfileConfirmCardViewModel::class.qualifiedName
    }
}
