package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ConfirmOtpModel
import com.elladex.smartrewards.data.model.CreateMemberLinkModel
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.ResponseErrorRequestConfirmOtp
import com.elladex.smartrewards.data.model.TransferPointModel
import com.elladex.smartrewards.data.model.UpdateMemberLinkModel
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * View model for the OTP profile screen. The consumer classes in this package set its LiveData
 * fields directly, so the fields are public and mutable.
 */
class ProfileOTPViewModel(
    val beSmartLaoTleUseCase: BESmartLaoTleUseCase,
) : ViewModel() {
    var _transferPointModel = MutableLiveData<TransferPointModel>()
    var _createMemberLinkModel = MutableLiveData<CreateMemberLinkModel>()
    var _updateMemberLinkModel = MutableLiveData<UpdateMemberLinkModel>()
    var _confirmOtpModel = MutableLiveData<ConfirmOtpModel>()
    var _getOtpModel = MutableLiveData<GetOtpModel>()
    var _responseError = MutableLiveData<ResponseError>()
    var _responseErrorRequestConfirmOtp = MutableLiveData<ResponseErrorRequestConfirmOtp>()
    var _responseErrorCMF = MutableLiveData<ResponseError>()
    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * This is the same MutableLiveData instance as _loadingDataState, not a read-only view, so
     * observers can also post to it.
     */
    val loadingDataState: MutableLiveData<LoadingDataState>  = this._loadingDataState

    /**
     * Copies the title and description for the current app language into handleErrorMessageByLang
     * and returns the same object it was given. Thai reads the Lao texts. Any other language code
     * leaves handleErrorMessageByLang unchanged.
     */
    fun getErrorByLang(errorModel: ResponseError) : ResponseError{
        when (MyApplication.myAppLanguage) {
            //Chinese
            "cn", "zh", "rCN" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.cn.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.cn.description
            }

            //English
            "en" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.en.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.en.description
            }

            // Lao/Thai
            "lo", "th" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.lao.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.lao.description
            }
        }
        return errorModel
    }

    /**
     * Uses the same language selection as getErrorByLang, for the confirm-OTP error type.
     */
    fun getErrorRequestConfirmOtpByLang(errorModel: ResponseErrorRequestConfirmOtp) : ResponseErrorRequestConfirmOtp {
        when (MyApplication.myAppLanguage) {
            //Chinese
            "cn", "zh", "rCN" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.cn.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.cn.description
            }

            //English
            "en" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.en.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.en.description
            }

            // Lao/Thai
            "lo", "th" -> {
                errorModel.handleErrorMessageByLang.title = errorModel.handleErrorMessage.lao.title
                errorModel.handleErrorMessageByLang.description = errorModel.handleErrorMessage.lao.description
            }
        }
        return errorModel
    }

    /**
     * Maps a network failure to an English message for the user. Any IOException that matches no
     * subclass below returns the default text. Subclass branches must stay above the plain
     * IOException branch to be reached.
     */
    fun getIOException(e: IOException): String {
        Log.e(TAG, "getIOException: ")
        var s = "Server is unreachable, please try again later."
        when(e) {
            is SocketTimeoutException -> {
                s = "Timeout - Please check your internet connection"
            }
            is UnknownHostException -> {
                s = "Unable to make a connection. Please check your internet"
            }
            is ConnectionShutdownException -> {
                s = "Connection shutdown. Please check your internet"
            }
            is IOException -> {
                // Other IO exceptions keep the default message
            }
            is IllegalStateException -> {
                Log.e(TAG, "getIOException: IllegalStateException -> ${e.message}")
            }
            else -> {
                Log.e(TAG, "getIOException: unKnow CASE -> ${e.message}")
            }
        }
        return s
    }

    companion object{
        val TAG = ProfileOTPViewModel::class.qualifiedName
    }

    /**
     * Wraps the flag in a new LoadingDataState on every call. Setting value on LiveData must
     * happen on the main thread.
     */
    fun loadingState(state: Boolean){
        val loadingDataState = LoadingDataState(state)
        this._loadingDataState.value = loadingDataState
    }

}
