/*
 * Loads a point card through BESmartLaoTleUseCase and publishes the outcome as LiveData: a loading
 * flag, the card model for any successful response, or a ResponseError for HTTP and I/O failures.
 * Requests run on the io scheduler and deliver on the main thread. Each subscription is kept in a
 * CompositeDisposable that onCleared clears. Error bodies are parsed with Gson into ResponseError,
 * and getErrorByLang and getIOException turn them, or raw I/O failures, into user-facing text.
 */
package com.elladex.smartrewards.ui.privileges

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException

class PrivilegesFragmentViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase
): ViewModel() {
    companion object {
        val TAG = PrivilegesFragmentViewModel::class.qualifiedName
    }

    var privilegesByIdModelObj = MutableLiveData<ApiPrivilegesModel.ResultData>()
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var _responseError = MutableLiveData<ResponseError>()
    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * Collects each request's subscription; clearing it in onCleared stops the callbacks from
     * writing LiveData after the view model is gone.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Copies the title and description for the current app language into handleErrorMessageByLang
     * and returns the same object, mutated. "th" and "lo" both take the lao text, and any other
     * language leaves the by-language fields unchanged.
     */
    fun getErrorByLang(responseError: ResponseError): ResponseError {
        when(MyApplication.myAppLanguage){
            "th","lo"->{
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.lao.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.lao.description
            }
            "en"->{
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.en.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.en.description
            }
            "cn", "rCN","zh"->{
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.cn.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.cn.description
            }
        }
        return responseError
    }

    /**
     * Maps an I/O failure to a fixed English message. For example, an UnknownHostException returns
     * the connection message, while an IOException of no listed subtype keeps the
     * unreachable-server default.
     */
    fun getIOException(ex : IOException): String {
        Log.e(TAG, "getIOException: ")
        var msg = "Server is unreachable, please try again later."
        if (ex is SocketTimeoutException) {
            msg = "Timeout - Please check your internet connection"
        } else if (ex is UnknownHostException) {
            msg = "Unable to make a connection. Please check your internet"
        } else if (ex is ConnectionShutdownException) {
            msg = "Connection shutdown. Please check your internet"
        } else if(ex is IOException){
            // other I/O errors keep the default message
        } else if ((ex as Any) is IllegalStateException) {
            Log.e(TAG, "getIOException: IllegalStateException -> " + ex.printStackTrace())
        } else {
            Log.e(TAG, "getIOException: unKnow CASE -> " + ex.printStackTrace())
        }
        return msg
    }


    ////// API CAll

    fun requestGetPointCard(pointCardId: String){

        val _isLoading = LoadingDataState(true)
        // Loading is shown before subscribing, and both the success and the error callbacks reset
        // it.
        _loadingDataState.value = _isLoading

        // The request runs on an io thread and its results come back on the main thread, which
        // setting LiveData.value requires.
        beSmartLaoTleUseCase.requestGetPointCard(pointCardId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ p0 ->
            val _isLoading = LoadingDataState(showProgress = false)
            _loadingDataState.value = _isLoading

            // Both outcomes are published, so observers must check resultCode themselves.
            if (p0.resultCode == "20000") {
                _pointCardModel.value = p0
            }else{
                _pointCardModel.value = p0
            }

        },{ throwable ->
            val _isLoading = LoadingDataState(showProgress = false)
            _loadingDataState.value = _isLoading

            // errorJson is read once and then parsed up to three times. responseError is
            // localized, but only the separately parsed copies below are posted.
            if (throwable is HttpException){
                val responseBody = (throwable).response()?.errorBody()
                // the error body can only be read once
                val errorJson = responseBody?.string()
                val gson = Gson()
                // Gson returns null for a missing or empty body.
                var responseError: ResponseError? =
                    gson.fromJson(errorJson, ResponseError::class.java)
                responseError = responseError?.let { getErrorByLang(it) }

                when (throwable.response()?.code()) {
                    // For 401 and for every other code alike, a missing or empty body becomes a
                    // blank ResponseError, and its resultDescription is overwritten with the HTTP
                    // status message from throwable.message().
                    401 -> {
                        val _responseError: ResponseError? =
                            gson.fromJson(errorJson, ResponseError::class.java) ?: ResponseError()
                        _responseError?.resultDescription = throwable.message()

                        this._responseError.value = _responseError!!
                    }
                    else -> {
                        //Common Error like 404
                        val _responseError: ResponseError? =
                            gson.fromJson(errorJson, ResponseError::class.java) ?: ResponseError()
                        _responseError?.resultDescription = throwable.message()

                        this._responseError.value = _responseError!!
                        responseError?.resultDescription = _responseError.resultDescription
                        // Stores the description globally, or an empty string when it is null; for
                        // example, a 404 with no body stores its status message.
                        MyApplication.isPrivilegesCountDisplay  = _responseError.resultDescription?:""

                    }
                }

            }
            else if (throwable is IOException){
                // I/O failures post a ResponseError carrying only a message (resultDescription).
                // Any other throwable posts nothing, though loading has already been cleared.
                _responseError.value = ResponseError().apply { resultDescription = getIOException(throwable) }
            }

        }).let { disposables.add(it) }


    }

}
