/*
 * Drives the OTP steps of the profile screen: requesting and confirming an OTP, linking a point
 * card to a member, and moving points between cards. Each request method first sets the loading
 * flag. It then runs a use case stream on the IO scheduler and hands the result, on the main
 * thread, to a consumer class that writes it into one of the public MutableLiveData fields the
 * screen observes. Error consumers turn HTTP and network failures into localized error models
 * through getErrorByLang, getErrorRequestConfirmOtpByLang and getIOException. Member link calls
 * first fetch the master member list, and a transfer first reads the source card.
 */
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
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.MainActivityLambda11
import com.elladex.smartrewards.data.model.GetMasterMemberModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.RequestUpdateMemberLink
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileOTPViewModel(
    val beSmartLaoTleUseCase: BESmartLaoTleUseCase,
) : ViewModel() {
    /**
     * Each outcome has its own MutableLiveData; they are public because the consumer classes in
     * this package write into them directly.
     */
    var _transferPointModel = MutableLiveData<TransferPointModel>()
    var _createMemberLinkModel = MutableLiveData<CreateMemberLinkModel>()
    var _updateMemberLinkModel = MutableLiveData<UpdateMemberLinkModel>()
    var _confirmOtpModel = MutableLiveData<ConfirmOtpModel>()
    var _getOtpModel = MutableLiveData<GetOtpModel>()
    var _responseError = MutableLiveData<ResponseError>()
    /**
     * Confirm-OTP failures use their own error type and LiveData, separate from _responseErrorCMF.
     */
    var _responseErrorRequestConfirmOtp = MutableLiveData<ResponseErrorRequestConfirmOtp>()
    /**
     * Receives failures of both requestCreateMemberLink and requestUpdateMemberLink, so one
     * observer sees errors from both link calls.
     */
    var _responseErrorCMF = MutableLiveData<ResponseError>()
    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * Same object as _loadingDataState, so observers of either name see every update made by
     * loadingState.
     */
    val loadingDataState: MutableLiveData<LoadingDataState>  = this._loadingDataState

    /**
     * Copies the title and description of the app language into handleErrorMessageByLang and
     * returns the same, changed instance. For example, app language "th" takes the lao texts,
     * while a language not listed, such as "fr", leaves handleErrorMessageByLang as it was.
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
     * Same language choice as getErrorByLang, applied to the confirm-OTP error type.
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
     * Picks a user message from the exception's class, starting from the default. For example, a
     * SocketTimeoutException returns the timeout message, while any other plain IOException keeps
     * "Server is unreachable, please try again later."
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
        /**
         * Fully qualified class name, also used as the log tag by the consumer classes; it is
         * nullable because qualifiedName is.
         */
        val TAG = ProfileOTPViewModel::class.qualifiedName
    }

    fun loadingState(state: Boolean){
        // Uses setValue, so this must run on the main thread; every request method calls it before
        // subscribing.
        val loadingDataState = LoadingDataState(state)
        this._loadingDataState.value = loadingDataState
    }

    /** A new OTP for the card (resend); its error goes to _responseError. */
    fun requestGetOtp(pointCardId: String) {
        loadingState(true)
        // Work runs on the IO scheduler, and results come back on the main thread because the
        // consumers set LiveData values. The first consumer gets the success value, the second
        // gets any error.
        beSmartLaoTleUseCase.requestGetOtp(pointCardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelGetOtpConsumer(this), MainActivityCallback(this, 0)).isDisposed
    }

    fun requestConfirmOtp(pointCardId: String, otp: String, transactionID: String) {
        loadingState(true)
        // Success goes to MainActivityLambda11, built with this view model and 0. Errors go to
        // ProfileOTPViewModelConfirmOtpErrorConsumer, which fills _responseErrorRequestConfirmOtp.
        beSmartLaoTleUseCase.requestConfirmOtp(pointCardId, otp, transactionID).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(MainActivityLambda11(this, 0), ProfileOTPViewModelConfirmOtpErrorConsumer(this)).isDisposed
    }

    /** Links the card to the customer under the master member of the card's type. */
    fun requestCreateMemberLink(headers: Map<String, String>, customerId: String, pointCard: GetPointCardModel.ResultData) {
        loadingState(true)
        // The master member list is read first, and the create call starts only after it succeeds.
        // A failure in either call reaches the error consumer and ends in _responseErrorCMF. A
        // card with no matching master member sends a null id.
        beSmartLaoTleUseCase.requestGetMasterMember().flatMap { master ->
            beSmartLaoTleUseCase.requestCreateMemberLink(headers, customerId, masterMemberId(master, pointCard), pointCard.pointCardId)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelCreateMemberLinkConsumer(this, 0), ProfileOTPViewModelCreateMemberLinkErrorConsumer(this, 0)).isDisposed
    }

    /** Points the member link at the card, under the master member of the card's type. */
    fun requestUpdateMemberLink(headers: Map<String, String>, memberLinkId: String, pointCard: GetPointCardModel.ResultData) {
        loadingState(true)
        // Same chain as create; success lands in ProfileOTPViewModelCallback, which stores the
        // reply in _updateMemberLinkModel.
        beSmartLaoTleUseCase.requestGetMasterMember().flatMap { master ->
            val body = RequestUpdateMemberLink(memberLinkId, masterMemberId(master, pointCard).orEmpty(), pointCard.pointCardId)
            beSmartLaoTleUseCase.requestUpdateMemberLink(headers, body)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelCallback(this), ProfileOTPViewModelUpdateMemberLinkErrorConsumer(this, 0)).isDisposed
    }

    /** The master member of the card's type: the card type's policy subType. */
    private fun masterMemberId(master: GetMasterMemberModel, pointCard: GetPointCardModel.ResultData): String? {
        // Takes the last policy in policiesList whose policy_type_id the card type contains, and
        // uses its subType. With no such policy, the card type itself is the key. If two policies
        // match, the later one in the list wins.
        val subType = MyApplication.policiesList.lastOrNull { pointCard.pointCardType.contains(it.policy_type_id) }?.subType ?: pointCard.pointCardType
        // First master member whose subMemberType equals that key; null when none matches or
        // resultData is empty.
        return master.resultData.firstOrNull { it.subMemberType == subType }?.memberId
    }

    /** Moves all the points of card fromCard (read first) to card toCard. */
    fun requestTransferPoint(fromCard: String, toCard: String) {
        loadingState(true)
        // The flatMap needs the source card's balance, so the read must finish before the transfer
        // starts.
        beSmartLaoTleUseCase.requestGetPointCard(fromCard).flatMap {
            // The whole pointAccumulate of the first result item is moved. An empty resultData
            // throws inside flatMap, which RxJava passes to the error consumer instead of the
            // caller.
            beSmartLaoTleUseCase.requestTransferPoint(fromCard, toCard, it.resultData[0].pointAccumulate)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelTransferPointConsumer(this, 0), MainActivityCallback(this, 0)).isDisposed
    }
}
