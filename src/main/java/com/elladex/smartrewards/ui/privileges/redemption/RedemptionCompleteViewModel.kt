/*
 * Runs the coupon redemption screen's network calls. requestPrivilegeUseCoupon and
 * requestGetPointCard each raise the loading flag, run their use-case call on the IO scheduler and
 * hand the outcome, on the main thread, to the consumer objects given to subscribe. Each
 * subscription goes into one CompositeDisposable, and onCleared clears it. The public
 * MutableLiveData fields expose coupon, point card, error and loading state to observers. Helper
 * methods turn a ResponseError into text for the app's current language, and an IOException into a
 * message for the user.
 */
package com.elladex.smartrewards.ui.privileges.redemption

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.PrivilegesUseCouponModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.RequestPrivilegesUseCouponBody
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.ui.login.LoginActivityLambda1
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModelTransferPointConsumer
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModelUpdateMemberLinkErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class RedemptionCompleteViewModel (private val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    var privilegesUseCoupon = MutableLiveData<PrivilegesUseCouponModel>()
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var _responseError = MutableLiveData<ResponseError>()

    private val _loadingDataState  = MutableLiveData<LoadingDataState>()
    val loadingDataState : MutableLiveData<LoadingDataState> = _loadingDataState

    /**
     * Holds each request's subscription so onCleared can cancel any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Needed because this member extension and getErrorByLang(error) below would otherwise compile
     * to the same JVM signature, getErrorByLang(ResponseError).
     */
    @JvmName("getErrorByLangOfReceiver")
    fun ResponseError.getErrorByLang() : ResponseError {
        when(MyApplication.myAppLanguage){
            "en" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.en.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.en.description
            }
            "lo" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.lao.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.lao.description
            }
            "th" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.lao.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.lao.description
            }
            "cn" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.cn.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.cn.description
            }
            "zh" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.cn.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.cn.description
            }
            "rCN" ->{
                this.handleErrorMessageByLang.title = this.handleErrorMessage.cn.title
                this.handleErrorMessageByLang.description = this.handleErrorMessage.cn.description
            }
            else      ->{}
        }
        return this
    }

    /**
     * A plain method that callers can use without being in the extension's receiver scope.
     */
    fun getErrorByLang(error: ResponseError) = error.getErrorByLang()

    companion object {
        // The fully qualified class name, used as the log tag.
        val TAG = RedemptionCompleteViewModel::class.qualifiedName
    }

    /**
     * Picks a message by exception type, checked in order. For example, a SocketTimeoutException
     * gives the timeout text and an UnknownHostException gives the connection text. Any other
     * IOException falls through to the generic server-unreachable message.
     */
    fun getIOException(e: IOException):String{
        Log.e(TAG,"getIOException: ")
        return if (e is java.net.SocketTimeoutException) {
            "Timeout - Please check your internet connection"
        } else if (e is UnknownHostException) {
            "Unable to make a connection. Please check your internet"
        }  else if (e is ConnectionShutdownException) {
            "Connection shutdown. Please check your internet"
        } else {
            when(e as Any){
                is IllegalStateException -> Log.e(TAG,"getIOException: IllegalStateException -> ${e?.localizedMessage}")
                is IOException -> ""
                else -> Log.e(TAG,"getIOException: unKnow CASE -> ${e?.localizedMessage}")
            }
            "Server is unreachable, please try again later."
        }
    }

    /**
     * Wraps the flag in a new LoadingDataState each time. LiveData.setValue must be called on the
     * main thread, so this method may only run there.
     */
    fun loadingState(isLoading: Boolean) {
        val loadingDataState = LoadingDataState(showProgress = isLoading)
        _loadingDataState.setValue(loadingDataState)
    }

    fun requestPrivilegeUseCoupon(body: RequestPrivilegesUseCouponBody) {
        loadingState(true)
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it. As in RxJava's two-argument subscribe, the first consumer gets the result
        // and the second gets any error.
        beSmartLaoTleUseCase.requestPrivilegeUseCoupon(MyApplication.headerMap, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainActivityCallback(this, 3), LoginActivityLambda1(this, 2)).let { compositeDisposable.add(it) }
    }

    fun requestGetPointCard(pointCardId: String) {
        loadingState(true)
        // Same threading and disposal pattern as requestPrivilegeUseCoupon, but this call passes
        // no header map.
        beSmartLaoTleUseCase.requestGetPointCard(pointCardId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelUpdateMemberLinkErrorConsumer(this, 1), ProfileOTPViewModelTransferPointConsumer(this, 1)).let { compositeDisposable.add(it) }
    }

    override fun onCleared() {
        // clear() disposes every subscription still held, so a response arriving after the view
        // model is gone reaches neither consumer.
        compositeDisposable.clear()
        super.onCleared()
    }
}
