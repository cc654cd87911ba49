/*
 * Drives a two-step OTP flow. requestGetOtp and requestConfirmOtp each switch the loading state on
 * and call the matching BESmartLaoTleUseCase request on the IO scheduler. Each then hands the
 * result and the error, on the main thread, to handler objects built with this view model. Every
 * subscription goes into one CompositeDisposable, and onCleared clears it. getErrorByLang and
 * getErrorRequestConfirmOtpByLang copy the title and description for MyApplication.myAppLanguage
 * into the error's handleErrorMessageByLang. getIOException maps network exceptions to fixed
 * user-facing text.
 */
package com.elladex.smartrewards.ui.privileges.otpRedeem

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ConfirmOtpModel
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.ResponseErrorRequestConfirmOtp
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda2
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda3
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda4
import com.elladex.smartrewards.ui.home.HomeViewModelLambda9
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

/**
 * The use case arrives through the constructor and is the only source of OTP requests in this
 * class.
 */
class RedeemOTPViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) :
    ViewModel() {
    /**
     * Holds every request subscription, so the single clear in onCleared stops all pending
     * callbacks once the view model is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * This field and the three LiveData fields below are public vars that no method shown here
     * writes to, so code holding the view model can observe them.
     */
    var _getOtpModel = MutableLiveData<GetOtpModel>()


    var _confirmOtpModel = MutableLiveData<ConfirmOtpModel>()

    var _responseError = MutableLiveData<ResponseError>()

    var _responseErrorRequestConfirmOtp = MutableLiveData<ResponseErrorRequestConfirmOtp>()

    /**
     * Only loadingState writes this, and the read-only loadingDataState view keeps observers from
     * setting it.
     */
    private val _loadingDataState = MutableLiveData<LoadingDataState>()
    val loadingDataState: LiveData<LoadingDataState> get() = _loadingDataState


    companion object {
        /**
         * Log tag shared by the Log.e calls in getIOException.
         */
        val TAG = RedeemOTPViewModel::class.qualifiedName

    }



    //Get Error by MyApplication Language
    fun getErrorByLang(errorData: ResponseError) : ResponseError{
        // respError is the same object as errorData, so the caller's instance is changed in place
        // and also returned.
        var respError =  errorData
        val language = MyApplication.myAppLanguage

        // Both "th" and "lo" take the lao texts, and a language that matches no branch leaves
        // handleErrorMessageByLang as it was.
        when(language){
            "en" -> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.en.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.en.description
            }
            "th","lo"-> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.lao.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.lao.description
            }
            "cn","zh","rCN"-> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.cn.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.cn.description
            }
        }
        return respError
    }

    //Get Error by MyApplication Language
    fun getErrorRequestConfirmOtpByLang(errorData: ResponseErrorRequestConfirmOtp) : ResponseErrorRequestConfirmOtp{
        // Same per-language copy as getErrorByLang, applied in place to the confirm-OTP error type
        // and returning that same instance.
        var respError =  errorData

        val language = MyApplication.myAppLanguage

        when(language){
            "en" -> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.en.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.en.description
            }
            "th","lo"-> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.lao.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.lao.description
            }
            "cn","zh","rCN"-> {
                respError.handleErrorMessageByLang.title = respError.handleErrorMessage.cn.title
                respError.handleErrorMessageByLang.description = respError.handleErrorMessage.cn.description
            }
        }
        return respError
    }

    // check Exception for socket time out
    fun getIOException(ex: IOException): String {

        Log.e(TAG,"getIOException: ")
        // Branches are tried in order, so the socket-timeout, unknown-host and shutdown cases must
        // come before the IOException branch, which takes any other IOException; the text is
        // English whatever the app language is.
        val messageStringResId = when((ex as Any)) {

            is SocketTimeoutException -> {
                // socket time out
                "Timeout - Please check your internet connection"
            }
            is UnknownHostException -> {
                // No connection
                "Unable to make a connection. Please check your internet"
            }

            is ConnectionShutdownException -> {
                // Connection shutdown
                "Connection shutdown. Please check your internet"
            }

            is IOException -> {
                "Server is unreachable, please try again later."
            }

            is IllegalStateException -> {
                Log.e(TAG,"getIOException: IllegalStateException -> ${ex.cause}")
                "Server is unreachable, please try again later."
            }
            else -> {
                Log.e(TAG,"getIOException: unKnow CASE -> ${ex.cause}")
                "Server is unreachable, please try again later."
            }
        }
        return messageStringResId
    }


    // Loading state
    fun loadingState(isLoading: Boolean){
        val loadingDataState = LoadingDataState(isLoading)
        // Uses setValue, so callers must be on the main thread, and both request methods call this
        // before subscribing.
        _loadingDataState.value = loadingDataState
    }

    fun requestGetOtp(msisdn: String) {
        // Set before subscribing, so observers see loading start before the network call is made.
        loadingState(true)
        // The use case call runs on the IO scheduler and observeOn moves delivery to the main
        // thread, so both handler objects run there.
        beSmartLaoTleUseCase.requestGetOtp(msisdn).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda2(this, 2), HomeViewModelExternalSyntheticLambda3(this, 2)).let { disposables.add(it) }
    }

    fun requestConfirmOtp(msisdn: String, otp: String, transactionId: String) {
        loadingState(true)
        // Same pattern as requestGetOtp, with msisdn, otp and transactionId passed to the use case
        // unchanged.
        beSmartLaoTleUseCase.requestConfirmOtp(msisdn, otp, transactionId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda4(this, 2), HomeViewModelLambda9(this, 2)).let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every added subscription before super.onCleared, so no result reaches the
        // handlers after the view model is cleared.
        disposables.clear()
        super.onCleared()
    }
}
