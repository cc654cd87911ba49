/*
 * Holds the state behind a privilege detail screen. Each request method subscribes to one use-case
 * call on the IO scheduler, switches to the main thread and writes the outcome into LiveData
 * fields that the screen observes. Point card, OTP and redeem requests first raise the loading
 * flag. For the point card, failures pass through getIOException or Gson and then getErrorByLang
 * before they are posted to _responseError. All subscriptions live in one CompositeDisposable,
 * which onCleared clears.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.PrivilegeRedeemCouponModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.ResponseErrorRedeem
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.ui.login.LoginActivityLambda0
import com.elladex.smartrewards.ui.login.LoginActivityLambda1
import com.elladex.smartrewards.ui.login.LoginViewModelLambda4
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda6
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda7

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class PrivilegesDetailViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) :
    ViewModel() {

    companion object {
        @JvmField val TAG: String? = PrivilegesDetailViewModel::class.qualifiedName
    }

    /**
     * Every subscription started here is collected in this composite so that onCleared can cancel
     * them together.
     */
    private val disposables = CompositeDisposable()

    var privilegesHistoryDynamicModel = MutableLiveData<PrivilegesHistoryDynamicModel>()
    var privilegesRedeemCoupon = MutableLiveData<PrivilegeRedeemCouponModel>()
    /**
     * The underscored fields are the writable sources. The read-only getters below return these
     * same objects, so a value set here is what observers of pointCardModel and the others
     * receive.
     */
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var _getOtpModel = MutableLiveData<GetOtpModel>()
    var _responseError = MutableLiveData<ResponseError>()
    var _responseErrorRedeem = MutableLiveData<ResponseErrorRedeem>()
    val pointCardModel: LiveData<GetPointCardModel> get() = _pointCardModel
    val getOtpModel: LiveData<GetOtpModel> get() = _getOtpModel
    val responseError: LiveData<ResponseError> get() = _responseError
    val responseErrorRedeem: LiveData<ResponseErrorRedeem> get() = _responseErrorRedeem

    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * This is the same object as _loadingDataState and is still mutable, so observers and
     * loadingState share one instance.
     */
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState


    /**
     * Copies the current language's title and description from handleErrorMessage into
     * handleErrorMessageByLang. It changes the passed instance and returns that same instance.
     * "zh" and "rCN" reuse the cn texts, and "th" reuses the lao texts. For example, with language
     * "th" the shown title becomes handleErrorMessage.lao.title. Any other code leaves
     * handleErrorMessageByLang as it was.
     */
    fun getErrorByLang(error: ResponseError): ResponseError {
        when (MyApplication.myAppLanguage) {
            "en" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.en.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.en.description
            }

            "cn" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "zh" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "rCN" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "th" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }

            "lo" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }
        }
        return error
    }

    /**
     * Applies the same language mapping to ResponseErrorRedeem, a separate type with its own
     * handleErrorMessage fields.
     */
    fun getErrorRedeemByLang(error: ResponseErrorRedeem): ResponseErrorRedeem {
        when (MyApplication.myAppLanguage) {
            "en" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.en.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.en.description
            }

            "cn" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "zh" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "rCN" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }

            "th" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }

            "lo" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }
        }
        return error
    }

    /**
     * Turns a network failure into a fixed English message. The first matching type wins. A
     * SocketTimeoutException gives the timeout text, while an IOException of no listed type keeps
     * the "Server is unreachable" default.
     */
    fun getIOException(e: IOException): String {
        Log.e(TAG, "getIOException: ")
        var errorMessage = "Server is unreachable, please try again later."
        if (e is SocketTimeoutException) {
            errorMessage = "Timeout - Please check your internet connection"
        } else if (e is UnknownHostException) {
            errorMessage = "Unable to make a connection. Please check your internet"
        } else if (e is ConnectionShutdownException) {
            errorMessage = "Connection shutdown. Please check your internet"
        } else if (e is IOException) {
            // Any other IOException keeps the default message
        } else if ((e as Any) is IllegalStateException) {
            Log.e(TAG, "getIOException: IllegalStateException -> " + e.message)
        } else {
            Log.e(TAG, "getIOException: unKnow CASE -> " + e.message)
        }
        return errorMessage
    }

    fun loadingState(param: Boolean) {
        // LiveData's setValue must run on the main thread. For that reason the callbacks switch to
        // AndroidSchedulers.mainThread() before they clear the flag.
        _loadingDataState.value = LoadingDataState(param)
    }

    fun requestGetPointCard(pointCardId: String) {
        loadingState(true)
        disposables.add(beSmartLaoTleUseCase.requestGetPointCard(pointCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The flag is lowered first on both the success path and the error path, so the
                // spinner stops whatever the outcome.
                loadingState(false)
                // Result code 20000 means success. A success without card data posts nothing.
                if (it.resultCode == "20000") {
                    if (it.resultData.isNotEmpty()) {
                        _pointCardModel.value = it
                    }
                }else{
                    // Any other result code keeps the server's own code and message.
                    val error = ResponseError(resultCode = it.resultCode, resultDescription = it.resultDescription)
                    _responseError.value = getErrorByLang(error)
                }
            }, { e: Throwable ->
                loadingState(false)
                // The request never produced a server reply, so a local error with code "500" is
                // built instead. For example, an UnknownHostException yields "Unable to make a
                // connection. Please check your internet".
                if (e is IOException) {
                    val messageE =
                        getIOException(e)

                    val error = ResponseError(resultCode = "500", resultDescription = messageE)
                    _responseError.value = getErrorByLang(error)
                } else {
                    // Other throwables are expected to carry the server's error body as JSON in
                    // their message. Gson maps that body onto ResponseError before it is
                    // localized.
                    if (MyApplication.myAppLanguage == "lo") {
                        _responseError.value = getErrorByLang(
                            Gson().fromJson(
                                e.message,
                                ResponseError::class.java
                            )
                        )
                    } else {
                        _responseError.value = getErrorByLang(
                            Gson().fromJson(
                                e.message,
                                ResponseError::class.java
                            )
                        )
                    }
                }
            }))
    }

    fun requestPrivilegesHistoryDynamic(customerId: String) {
        // Unlike the other requests, this one leaves the loading flag untouched. Its result goes
        // to the callback objects passed to subscribe.
        disposables.add(beSmartLaoTleUseCase.requestPrivilegesHistoryDynamic(customerId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainActivityCallback(this, 2), LoginActivityLambda1(this, 1)))
    }

    fun requestGetOtp(pointCardId: String) {
        loadingState(true)
        disposables.add(beSmartLaoTleUseCase.requestGetOtp(pointCardId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginActivityLambda0(this, 2), ProfileViewModelLambda6(this, 1)))
    }

    fun requestPrivilegesRedeemCoupon(body: RequestPrivilegeRedeemCouponBody) {
        loadingState(true)
        // Sends the redeem body along with the shared request headers from
        // MyApplication.headerMap. The result is handled by the callback objects given to
        // subscribe.
        disposables.add(beSmartLaoTleUseCase.requestPrivilegeRedeemCoupon(MyApplication.headerMap, body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda7(this, 1), LoginViewModelLambda4(this, 2)))
    }

    override fun onCleared() {
        // clear() disposes every pending subscription and leaves the composite usable. Responses
        // that arrive afterwards are therefore not written to this ViewModel's LiveData.
        disposables.clear()
        super.onCleared()
    }
}
