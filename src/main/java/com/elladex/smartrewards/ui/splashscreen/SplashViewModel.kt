/*
 * Drives the splash screen's start-up calls. Each request method sends one call through the use
 * case on the io scheduler, switches to the main thread, and hands this ViewModel to a success
 * handler and an error handler. No request method waits for or calls another, so the screen
 * decides which to start and in what order. Every subscription goes into compositeDisposable, and
 * onCleared empties it, so results that arrive after the ViewModel is cleared are dropped.
 */
package com.elladex.smartrewards.ui.splashscreen

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MainActivityExternalSyntheticLambda15
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetMasterMemberModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.RefreshTokenB2cModel
import com.elladex.smartrewards.data.model.RequestRefreshTokenB2cBody
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.login.LoginActivityLambda1
import com.elladex.smartrewards.ui.login.LoginActivityLambda3
import com.elladex.smartrewards.ui.login.LoginViewModelLambda0
import com.elladex.smartrewards.ui.login.LoginViewModelLambda1
import com.elladex.smartrewards.ui.login.LoginViewModelLambda2
import com.elladex.smartrewards.ui.login.LoginViewModelLambda3
import com.elladex.smartrewards.ui.login.LoginViewModelLambda4
import com.elladex.smartrewards.ui.login.LoginViewModelLambda5
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda6
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda7

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class SplashViewModel(  val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * One LiveData per start-up result. Each is declared var, so replacing an instance would
     * detach the observers already registered on it.
     */
    var userGuest = MutableLiveData<GetGuestModel>()
    var cmfCustomer = MutableLiveData<CMFCustomerModel>()
    var masterMemberModel = MutableLiveData<GetMasterMemberModel>()
    var coverPageModel = MutableLiveData<List<CoverPageModel.ResultData>>()
    var updateVersion = MutableLiveData<GetVersionModel>()
    var policiesModel = MutableLiveData<PoliciesModel>()
    var refreshTokenB2cModel = MutableLiveData<RefreshTokenB2cModel>()

    /**
     * Errors are split across three LiveData, so an observer can react to one kind of failure,
     * such as a failed token refresh, without seeing the others.
     */
    var _responseError = MutableLiveData<ResponseError>()
    var _responseErrorCMF = MutableLiveData<ResponseError>()
    var _responseErrorRefreshTokenB2C = MutableLiveData<ResponseError>()

    /**
     * Collects every request subscription started below, so onCleared can dispose them together.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // @JvmField exposes TAG as a static field, so Java code can read SplashViewModel.TAG
        // directly instead of going through Companion.
        @JvmField
        val TAG = SplashViewModel::class.qualifiedName
    }

    /**
     * Mutates the given ResponseError and returns it, copying the current language's title and
     * description into handleErrorMessageByLang. Example: with myAppLanguage "zh" the cn texts are
     * used; an unmatched code such as "fr" leaves both fields unchanged.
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
     * Picks a fixed English message by exception subtype, testing the specific subtypes before
     * plain IOException. For example, a SocketTimeoutException yields the timeout message, while a
     * plain IOException keeps the default server-unreachable text.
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


    //region requestCoverPage
    fun requestCoverPage() {
        // The request runs on the io scheduler and the result is delivered on the main thread.
        // LoginViewModelLambda4 sorts by priority, then newest publishStartDate (example: priorities
        // 2, 5, 5 with dates d1 < d2 sort as 5/d2, 5/d1, 2), keeps the rows in the app's language
        // and sets coverPageModel; LoginViewModelLambda5 posts failures to _responseError.
        beSmartLaoTleUseCase.requestCoverPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginViewModelLambda4(this, 1), LoginViewModelLambda5(this, 1)).also { compositeDisposable.add(it) }
    }
    //endregion
    //region requestGetMasterMember
    fun requestGetMasterMember() {
        // The error handler is an empty lambda, so a failure sets no LiveData here. Passing a
        // handler still keeps RxJava from reporting the error as OnErrorNotImplementedException.
        // On success, LoginViewModelLambda1 receives this ViewModel.
        beSmartLaoTleUseCase.requestGetMasterMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginViewModelLambda1(this, 2), {
            }).also { compositeDisposable.add(it) }
    }
    //endregion
    //region requestPolicies
    fun requestPolicies() {
        // MyApplication.headerMap is read when the call is made. On failure policiesModel is left
        // unchanged and the error is posted to _responseError.
        beSmartLaoTleUseCase.requestPolicies(
            MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginViewModelLambda0(this, 1), LoginViewModelLambda2(this, 1)).also { compositeDisposable.add(it) }
    }
    //endregion
    //region requestGetVersion
    fun requestGetVersion() {
        // Success sets updateVersion; failures are posted to _responseError.
        beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LoginActivityLambda1(this, 0), LoginActivityLambda3(this, 0)).also { compositeDisposable.add(it) }
    }
    //endregion
    //region requestRefreshTokenB2c
    fun requestRefreshTokenB2c(refreshToken: String) {
        // Success sets refreshTokenB2cModel; failures are posted to _responseErrorRefreshTokenB2C.
        beSmartLaoTleUseCase.requestRefreshTokenB2c(RequestRefreshTokenB2cBody(refreshToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainActivityExternalSyntheticLambda15(this, 0), LoginViewModelLambda3(this, 2)).also { compositeDisposable.add(it) }
    }
    //endregion
    //region requestGetGuest
    fun requestGetGuest(deviceId: String) {
        // Success sets userGuest; failures are posted to _responseError.
        beSmartLaoTleUseCase.requestGetGuest(deviceId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda6(this, 2), ProfileViewModelLambda7(this, 2)).also { compositeDisposable.add(it) }
    }


    //endregion

    override fun onCleared() {
        // clear() disposes every pending request but leaves the container usable. dispose() would
        // instead also dispose anything added afterwards.
        compositeDisposable.clear()
        super.onCleared()
    }
}
