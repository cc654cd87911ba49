package com.elladex.smartrewards.ui.splashscreen

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetMasterMemberModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.RefreshTokenB2cModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class SplashViewModel(  val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    var userGuest = MutableLiveData<GetGuestModel>()
    var cmfCustomer = MutableLiveData<CMFCustomerModel>()
    var masterMemberModel = MutableLiveData<GetMasterMemberModel>()
    var coverPageModel = MutableLiveData<List<CoverPageModel.ResultData>>()
    var updateVersion = MutableLiveData<GetVersionModel>()
    var policiesModel = MutableLiveData<PoliciesModel>()
    var refreshTokenB2cModel = MutableLiveData<RefreshTokenB2cModel>()

    var _responseError = MutableLiveData<ResponseError>()
    var _responseErrorCMF = MutableLiveData<ResponseError>()
    var _responseErrorRefreshTokenB2C = MutableLiveData<ResponseError>()

    companion object {
        val TAG = SplashViewModel::class.qualifiedName
    }

    /**
     * Mutates the given ResponseError in place. Languages other than en, cn/zh/rCN and lo/th keep
     * the existing localized fields.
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
     * The first matching exception type decides the message. Unmatched IOExceptions get the
     * default text.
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
        // Example: priorities 2, 5, 5 with dates d1 < d2 sort as 5/d2, 5/d1, 2. sortedWith is
        // stable, so items that tie on both keys keep their received order. A null resultData
        // posts null, not an empty list. The empty error handler drops failures, so coverPageModel
        // keeps its last value.
        beSmartLaoTleUseCase.requestCoverPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Highest priority first, newest publish date breaks ties
                coverPageModel.postValue(it.resultData?.sortedWith(
                    RequestCoverPageThenByDescending(RequestCoverPageCompareByDescending<CoverPageModel.ResultData>())))
            }, {

            }).isDisposed
    }
    //endregion
    //region requestGetMasterMember
    fun requestGetMasterMember() {
        // Only a successful response updates masterMemberModel. Errors are ignored.
        beSmartLaoTleUseCase.requestGetMasterMember()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                masterMemberModel.postValue(it)
            }, {
            }).isDisposed
    }
    //endregion
    //region requestPolicies
    fun requestPolicies() {
        // MyApplication.headerMap is read when the call is made. On failure policiesModel is left
        // unchanged.
        beSmartLaoTleUseCase.requestPolicies(
            MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                policiesModel.postValue(it)
            }, {
            }).isDisposed
    }


    //endregion
}
