/*
 * Keeps the login screen's state in LiveData fields and supplies the helpers its error handlers
 * use. Success consumers in the LoginViewModelLambda classes write tokenB2c, cmfCustomer and
 * userGuest. Their classId 0 error branches build a ResponseError, localize it with
 * getErrorByLang, add a connection message from getIOException for I/O failures, and post it on
 * _responseError. getErrorByLang reads the shared MyApplication.myAppLanguage, so the language in
 * force when a failure arrives decides the text shown.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CreateGuestModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.ConnectionShutdownException

class LoginViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * These fields are written with setValue from the RxJava consumers, and LiveData accepts
     * setValue only on the main thread.
     */
    var userGuest = MutableLiveData<GetGuestModel>()
    var createGuest = MutableLiveData<CreateGuestModel>()
    var tokenB2c = MutableLiveData<GetTokenB2cModel>()
    var cmfCustomer = MutableLiveData<CMFCustomerModel>()

    /**
     * The classId 0 error branches in LoginViewModelLambda2, 3 and 5 all post here. One observer
     * therefore sees failures from the requests logged as requestGetTokenB2c, requestCreateGuest
     * and requestGetGuest.
     */
    var _responseError = MutableLiveData<ResponseError>()
    var _responseErrorCMF = MutableLiveData<ResponseError>()

    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * Both names refer to the same MutableLiveData object, so anything holding loadingDataState
     * can also set its value.
     */
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState

    /**
     * Copies the title and description for the current app language into handleErrorMessageByLang
     * and returns the same object it was given, so callers may ignore the result. For example,
     * with language "th" the lao title and description are copied. Any code outside the listed
     * ones leaves handleErrorMessageByLang unchanged.
     */
    fun getErrorByLang(request: ResponseError): ResponseError {
        when (MyApplication.myAppLanguage) {
            "en" -> {
                request.handleErrorMessageByLang.title =
                    request.handleErrorMessage.en.title
                request.handleErrorMessageByLang.description =
                    request.handleErrorMessage.en.description
            }
            "zh", "rCN", "cn" -> {
                request.handleErrorMessageByLang.title =
                    request.handleErrorMessage.cn.title
                request.handleErrorMessageByLang.description =
                    request.handleErrorMessage.cn.description
            }
            "lo", "th" -> {
                request.handleErrorMessageByLang.title =
                    request.handleErrorMessage.lao.title
                request.handleErrorMessageByLang.description =
                    request.handleErrorMessage.lao.description
            }
            else -> request
        }
        return request
    }

    /**
     * Picks a fixed English message by exception type, and the first matching branch wins. The
     * timeout and unknown-host cases must stay above the plain IOException branch, which takes
     * every other I/O failure.
     */
    fun getIOException(e: IOException): String {
        Log.e(TAG, "getIOException: ")
        return when (e) {
            is SocketTimeoutException -> {
                "Timeout - Please check your internet connection"
            }
            is UnknownHostException -> {
                "Unable to make a connection. Please check your internet"
            }
            is ConnectionShutdownException -> {
                "Connection shutdown. Please check your internet"
            }
            is IOException -> {
                "Server is unreachable, please try again later."
            }
            is IllegalStateException -> {
                Log.e(TAG, "getIOException: IllegalStateException -> ${e.message}")
                "Server is unreachable, please try again later."
            }
            else -> {
                Log.e(TAG, "getIOException: unKnow CASE -> ${e.message}")
                "Server is unreachable, please try again later."
            }
        }
    }

    /** Turns a failed request into a ResponseError on _responseError, as LoginViewModelLambda2 does. */
    fun handleError(e: Throwable) = LoginViewModelLambda2(this, 0).accept(e)

    companion object {
        // @JvmField makes TAG a static field, which is how the Java handlers read
        // LoginViewModel.TAG. qualifiedName can be null, so the tag is a nullable String.
        @JvmField
        val TAG = LoginViewModel::class.qualifiedName
    }
}
