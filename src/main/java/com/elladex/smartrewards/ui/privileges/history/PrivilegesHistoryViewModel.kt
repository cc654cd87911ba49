/*
 * Backs a privilege history screen. Its three request methods each subscribe to a use-case call on
 * the IO scheduler, switch to the main thread and publish the results into LiveData that the
 * screen observes. When the privileges list fails, the error becomes a ResponseError through
 * getIOException for transport errors or through parseResponseError otherwise. getErrorByLang then
 * localizes it before it is posted to _responseError. Only requestGetPointCard raises the loading
 * flag. Every subscription goes into one CompositeDisposable, which onCleared clears.
 */
package com.elladex.smartrewards.ui.privileges.history

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda13
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda5
import com.elladex.smartrewards.ui.home.HomeViewModelLambda7

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class PrivilegesHistoryViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    companion object {
        /**
         * Log tag taken from the class's qualified name. It is nullable because qualifiedName is
         * null for local or anonymous classes.
         */
        val TAG: String? = PrivilegesHistoryViewModel::class.qualifiedName
    }

    var privilegesModel: MutableLiveData<ApiPrivilegesModel> = MutableLiveData()
    var privilegesHistoryDynamicModel: MutableLiveData<PrivilegesHistoryDynamicModel> =
        MutableLiveData()
    /**
     * requestGetPointCard writes every successful response here as it is, without checking the
     * result code.
     */
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var _responseError = MutableLiveData<ResponseError>()

    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * Same object as _loadingDataState, so reading either one gives the value that loadingState
     * set.
     */
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState

    private val disposables = CompositeDisposable()


    /**
     * Writes the chosen language's title and description into handleErrorMessageByLang and returns
     * the same object. "cn", "zh" and "rCN" use the cn texts, and "th" and "lo" use the lao texts.
     * Any unlisted code leaves the error unchanged.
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
     * Checks run in order and the first match wins. For example, a ConnectionShutdownException
     * gives "Connection shutdown. Please check your internet", and an unlisted IOException keeps
     * the default text.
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
        // setValue is only allowed on the main thread, which is why the request callbacks observe
        // on AndroidSchedulers.mainThread().
        _loadingDataState.value = LoadingDataState(param)
    }

    /**
     * Raises no loading flag. A success is cast to ApiPrivilegesModel and posted to
     * privilegesModel. The subscription is added to disposables so that onCleared cancels it.
     */
    fun requestPrivileges() {
        beSmartLaoTleUseCase.requestPrivileges(MyApplication.headerMap as Map<Any, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                privilegesModel.value = it as ApiPrivilegesModel
            }, { e: Throwable ->
                if (e is IOException) {
                    // Transport failures get a local error with code "500" and the message from
                    // getIOException.
                    val messageE =
                        getIOException(e)

                    val error =
                        ResponseError(resultCode = "500", resultDescription = messageE)
                    _responseError.value = getErrorByLang(error)
                } else {
                    if (MyApplication.myAppLanguage == "lo") {
                        _responseError.value =
                            getErrorByLang(parseResponseError(e))
                    } else {
                        _responseError.value =
                            getErrorByLang(parseResponseError(e))
                    }
                }
            })
            .let { disposables.add(it) }
    }

    /**
     * Tries to read the throwable's message as a JSON ResponseError. runCatching turns a parse
     * exception into null, and Gson returns null for a null message. In either case the fallback
     * is code "500" with the raw message, or the default unreachable text when there is no
     * message. For example, a plain-text message "timeout" fails to parse and becomes description
     * "timeout".
     */
    private fun parseResponseError(e: Throwable): ResponseError =
        runCatching { Gson().fromJson(e.message, ResponseError::class.java) }.getOrNull()
            ?: ResponseError(
                resultCode = "500",
                resultDescription = e.message ?: "Server is unreachable, please try again later."
            )

    fun requestPrivilegesHistoryDynamic(customerId: String) {
        // Starts the history request without touching the loading flag. The callback objects
        // passed to subscribe receive the result.
        beSmartLaoTleUseCase.requestPrivilegesHistoryDynamic(customerId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda13(this, 1), HomeViewModelExternalSyntheticLambda5(this, 1))
            .let { disposables.add(it) }
    }

    fun requestGetPointCard(pointCardId: String) {
        // Raises the loading flag. The success path lowers it before posting, and failures go to
        // the callback object given as the second argument.
        loadingState(true)
        beSmartLaoTleUseCase.requestGetPointCard(pointCardId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingState(false)
                _pointCardModel.value = it
            }, HomeViewModelLambda7(this, 1))
            .let { disposables.add(it) }
    }

    override fun onCleared() {
        // clear() disposes all pending subscriptions but keeps the composite reusable. Late
        // responses are then dropped instead of being posted.
        disposables.clear()
        super.onCleared()
    }
}
