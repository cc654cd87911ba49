/*
 * Loads cover-page entries and single privileges through the use case. Each request runs on the
 * RxJava io scheduler, and its result is delivered on the main thread, so the LiveData fields can
 * be set directly. Every subscription goes into one CompositeDisposable, which onCleared empties.
 * Success and error callbacks are objects built with this ViewModel and the index 1, so where each
 * result lands is decided by those classes. getErrorByLang and getIOException turn a failure into
 * text for the current app language or for the kind of network failure.
 */
package com.elladex.smartrewards.ui.coverpage

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.ResponseError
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

class CoverPageListViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * Every request subscription is added here so onCleared can dispose any that are still
     * running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Both the list and its items are nullable, so observers must handle a null list as well as
     * null entries.
     */
    var coverPageModel: MutableLiveData<List<CoverPageModel.ResultData?>?> = MutableLiveData()
    var privilegesByIdModelObj: MutableLiveData<ApiPrivilegesModel.ResultData?> = MutableLiveData()

    var _responseError = MutableLiveData<ResponseError?>()

    fun requestCoverPage() {
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, which LiveData.setValue requires.
        beSmartLaoTleUseCase.requestCoverPage()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda2(this, 1), HomeViewModelExternalSyntheticLambda3(this, 1)).let { disposables.add(it) }
    }

    fun requestPrivilegesById(privilegeId: String) {
        // Unlike requestCoverPage, this call sends the shared MyApplication.headerMap along with
        // the id.
        beSmartLaoTleUseCase.requestPrivilegeById(MyApplication.headerMap as Map<Any, Any>, privilegeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda4(this, 1), HomeViewModelLambda9(this, 1)).let { disposables.add(it) }
    }

    /**
     * Copies the title and description for MyApplication.myAppLanguage from handleErrorMessage
     * into handleErrorMessageByLang, and changes and returns the same object. For example, with
     * "en" the en texts are copied and "th" reuses the lao texts. Any unmatched code leaves
     * handleErrorMessageByLang as it was.
     */
    fun getErrorByLang(mResponseError: ResponseError): ResponseError {

        // TODO: Get user lang.
        val getLang: String = MyApplication.myAppLanguage

        when (getLang) {
            "lo" -> {
                mResponseError.handleErrorMessageByLang.title = mResponseError.handleErrorMessage.lao.title
                mResponseError.handleErrorMessageByLang.description = mResponseError.handleErrorMessage.lao.description
            }

            "zh", "cn", "\u0072CN" -> {
                mResponseError.handleErrorMessageByLang.title = mResponseError.handleErrorMessage.cn.title
                mResponseError.handleErrorMessageByLang.description = mResponseError.handleErrorMessage.cn.description
            }

            "en" -> {
                mResponseError.handleErrorMessageByLang.title = mResponseError.handleErrorMessage.en.title
                mResponseError.handleErrorMessageByLang.description = mResponseError.handleErrorMessage.en.description
            }

            "th" -> {
                // TODO: thai
                mResponseError.handleErrorMessageByLang.title = mResponseError.handleErrorMessage.lao.title
                mResponseError.handleErrorMessageByLang.description = mResponseError.handleErrorMessage.lao.description
            }

            else -> {

            }
        }
        return mResponseError
    }

    fun getIOException(e: IOException): String {
        Log.e(TAG, "getIOException: ")

        // This default text stays for any IOException that none of the more specific types below
        // matches; an UnknownHostException, for instance, returns the "Unable to make a
        // connection" text instead.
        var desc = "Server is unreachable, please try again later."

        when (e) {
            is SocketTimeoutException -> {
                desc = "Timeout - Please check your internet connection"
            }

            is UnknownHostException -> {
                desc = "Unable to make a connection. Please check your internet"
            }

            is ConnectionShutdownException -> {
                desc = "Connection shutdown. Please check your internet"
            }

            is IOException -> {

            }

            is IllegalStateException -> {
                Log.e(TAG, "getIOException: IllegalStateException -> $e")
            }

            else -> {
                Log.e(TAG, "getIOException: unKnow CASE -> $e")
            }
        }

        return desc;
    }

    companion object {
        val TAG = CoverPageListViewModel::class.qualifiedName
    }

    override fun onCleared() {
        // Disposes requests still in flight so no callback sets LiveData after the ViewModel is
        // cleared; super runs afterwards.
        disposables.clear()
        super.onCleared()
    }
}
