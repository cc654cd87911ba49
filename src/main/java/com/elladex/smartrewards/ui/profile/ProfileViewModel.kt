/*
 * Backs the profile screens. Each request method calls BESmartLaoTleUseCase on the io scheduler,
 * switches to the main thread and publishes the outcome into one of the public MutableLiveData
 * fields, so UI observers only get main-thread updates. Success and failure handlers are either
 * inline lambdas or ProfileViewModelLambdaN objects built with this view model as target and
 * classId 0. The failure handlers turn a Throwable into a ResponseError through getIOException and
 * getErrorByLang. They push it into _responseError, _responseErrorCMF or
 * _responseErrorRequestGetPointCard, depending on the request.
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ADMDLogoutModel
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CreateGuestModel
import com.elladex.smartrewards.data.model.DeleteAccountModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.LoadingDataStateUploadImage
import com.elladex.smartrewards.data.model.MobileUploadModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.RegisterModel
import com.elladex.smartrewards.data.model.RequestDeleteAccountBody
import com.elladex.smartrewards.data.model.RequestUpdateAddress
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.UpdateAddressModel
import com.elladex.smartrewards.data.model.UpdateProfileModel
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MultipartBody
import okhttp3.internal.http2.ConnectionShutdownException

/**
 * beSmartLaoTleUseCase is the only data source. Every request method returns right after
 * subscribing, before any result arrives, so callers must observe the matching LiveData instead of
 * reading a return value.
 */
class ProfileViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    /**
     * Sends the shared MyApplication.headerMap. A reply replaces updateVersion, while a failure is
     * only printed, so observers of updateVersion hear nothing when the call fails.
     */
    fun requestGetVersion() {
        beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVersion.value = it }, { it.printStackTrace() }).isDisposed
    }

    companion object {
        @JvmField val TAG = ProfileViewModel::class.qualifiedName
    }

    init {
        MutableLiveData<String>().apply {
            value = "This is gallery Fragment"
        }
    }

    /**
     * Each field below carries one request's outcome. They are vars, so reassigning one leaves
     * existing observers attached to the old instance.
     */
    var registerModel = MutableLiveData<RegisterModel>()
    var cmfCustomer = MutableLiveData<CMFCustomerModel>()
    var updateProfile = MutableLiveData<UpdateProfileModel>()
    var updateAddress = MutableLiveData<UpdateAddressModel>()
    var mobileUploadModel = MutableLiveData<MobileUploadModel>()
    var privilegesModel = MutableLiveData<ApiPrivilegesModel>()
    var privilegesHistoryDynamicModel = MutableLiveData<PrivilegesHistoryDynamicModel>()
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var updateVersion = MutableLiveData<GetVersionModel>()
    /**
     * Written by ProfileViewModelLambda7 with classId 0 (upload failures) and by
     * ProfileViewModelLambda8.
     */
    var _responseError = MutableLiveData<ResponseError>()
    /**
     * Receives failures from requestDeleteAccount and requestUpdateAddress, both through
     * ProfileViewModelLambda0, and from ProfileViewModelLambda9. One observer therefore sees all
     * of them without being told which call failed.
     */
    var _responseErrorCMF = MutableLiveData<ResponseError>()
    /**
     * Only ProfileViewModelLambda4 with classId 0, the failure handler of requestGetPointCard,
     * writes here.
     */
    var _responseErrorRequestGetPointCard = MutableLiveData<ResponseError>()
    val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * The same object as _loadingDataState, not a read-only view: writing through either name
     * updates both.
     */
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState
    val _loadingDataStateUploadImage = MutableLiveData<LoadingDataStateUploadImage>()
    /**
     * Also an alias of its underscored field. requestMobileUpload sets it to true before the
     * upload starts.
     */
    val loadingDataStateUploadImage: MutableLiveData<LoadingDataStateUploadImage> =
        _loadingDataStateUploadImage
    var deleteAccountModel = MutableLiveData<DeleteAccountModel>()
    var userGuest = MutableLiveData<GetGuestModel>()
    var createGuest = MutableLiveData<CreateGuestModel>()
    var admdLogout = MutableLiveData<ADMDLogoutModel>()

    /**
     * Mutates the given ResponseError in place and returns that same object. It copies the title
     * and description for MyApplication.myAppLanguage from handleErrorMessage into
     * handleErrorMessageByLang. "lo" and "th" both take the lao texts. Any unmatched code returns
     * the object untouched, so handleErrorMessageByLang keeps whatever it held. Callers in this
     * package ignore the return value and rely on the mutation.
     */
    fun getErrorByLang(responseError: ResponseError): ResponseError {
        val lang = MyApplication.myAppLanguage
        return when (lang) {
            "en" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.en.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.en.description
                responseError
            }

            "lo" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.lao.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.lao.description
                responseError
            }

            "th" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.lao.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.lao.description
                responseError
            }

            "cn", "zh", "rCN" -> {
                responseError.handleErrorMessageByLang.title = responseError.handleErrorMessage.cn.title
                responseError.handleErrorMessageByLang.description = responseError.handleErrorMessage.cn.description
                responseError
            }

            else -> responseError
        }
    }

    /**
     * Maps a network failure to an English text, independent of the app language. Example: a
     * SocketTimeoutException yields the timeout text. Any IOException not matched by the first
     * three cases keeps the server-unreachable default.
     */
    fun getIOException(e: IOException): String {
        var responseErrorMessage = "Server is unreachable, please try again later."
        Log.e(TAG, "getIOException: ")
        when (e) {
            is SocketTimeoutException -> {
                responseErrorMessage = "Timeout - Please check your internet connection"
            }

            is UnknownHostException -> {
                responseErrorMessage = "Unable to make a connection. Please check your internet"
            }

            is ConnectionShutdownException -> {
                responseErrorMessage = "Connection shutdown. Please check your internet"
            }

            is IOException -> { // ไม่ใช่ SocketTimeoutException ไม่ใช่ ConnectionShutdownException
            }

            is IllegalStateException -> {
                Log.e(TAG, "getIOException: IllegalStateException -> $e")
            }

            else -> {
                Log.e(TAG, "getIOException: unKnow CASE -> $e")
            }
        }
        return responseErrorMessage
    }

    /**
     * Uses value rather than postValue, so it must run on the main thread; LiveData.setValue
     * throws on other threads.
     */
    fun loadingState(boolean: Boolean) {
        val loadingDataState = LoadingDataState(boolean)
        _loadingDataState.value = loadingDataState
    }

    /**
     * The header map comes from MyApplication.getHeaderMap2 with login_type and accessToken. Only
     * the customerId travels as a separate argument.
     */
    fun requestGetProfileByCustomerID(
        accessToken: String,
        login_type: String,
        customerId: String
    ) {
        // On success the first resultData entry's userId and email go into prefHelper. An empty
        // resultData makes get(0) throw inside the success handler. A failed request leaves
        // cmfCustomer and every error field unchanged.
        var requestObj = beSmartLaoTleUseCase.requestGetProfileByCustomerID(
            MyApplication.getHeaderMap2(login_type, accessToken), customerId
        )
        val disposable = requestObj.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result ->

                MyApplication.prefHelper.setUserId(result.resultData.get(0).userId)
                MyApplication.prefHelper.email = result.resultData.get(0).emailAddress

                // This is published only after every preference is written, so observers reading
                // prefHelper see the new values.
                cmfCustomer.value = result

            }, Consumer { throwable ->
                // react to unsuccessful request
            })
        disposable.isDisposed
    }

    /** The picture goes to the media upload service; the upload dialog shows until its answer. */
    fun requestMobileUpload(part: MultipartBody.Part) {
        // Success goes to mobileUploadModel through ProfileViewModelLambda6, and failure goes to
        // _responseError through ProfileViewModelLambda7, both with classId 0.
        _loadingDataStateUploadImage.value = LoadingDataStateUploadImage(true)
        beSmartLaoTleUseCase.requestMobileUpload(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda6(this, 0), ProfileViewModelLambda7(this, 0)).isDisposed
    }

    /**
     * Sends only the id, with no header map. Success lands in _pointCardModel
     * (ProfileViewModelLambda3, classId 0) and failure in _responseErrorRequestGetPointCard
     * (ProfileViewModelLambda4, classId 0).
     */
    fun requestGetPointCard(pointCardId: String) {
        beSmartLaoTleUseCase.requestGetPointCard(pointCardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda3(this, 0), ProfileViewModelLambda4(this, 0)).isDisposed
    }

    /**
     * The caller supplies the headers. Success goes to deleteAccountModel via
     * ProfileViewModelLambda5 with classId 0, and failure goes to _responseErrorCMF via
     * ProfileViewModelLambda0.
     */
    fun requestDeleteAccount(headers: Map<String, String>, body: RequestDeleteAccountBody) {
        beSmartLaoTleUseCase.requestDeleteAccount(headers, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda5(this, 0), ProfileViewModelLambda0(this)).isDisposed
    }

    /**
     * Shares its failure handler with requestDeleteAccount, so an address-update failure also
     * appears in _responseErrorCMF. Success fills updateAddress through ProfileViewModelLambda1,
     * whose accept ignores classId.
     */
    fun requestUpdateAddress(headers: Map<String, String>, body: RequestUpdateAddress) {
        beSmartLaoTleUseCase.requestUpdateAddress(headers, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda1(this, 0), ProfileViewModelLambda0(this)).isDisposed
    }

    /**
     * Uses the shared headerMap. Success replaces privilegesModel, while a failure is only logged,
     * so the previous privileges stay published.
     */
    fun requestPrivileges() {
        Log.e(TAG, "requestPrivileges: ")
        val requestObj =
            beSmartLaoTleUseCase.requestPrivileges(MyApplication.headerMap as Map<Any, Any>)
        val disposable = requestObj.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                privilegesModel.value = result as ApiPrivilegesModel
                Log.e(TAG, "Privileges onSuccess: $result")
            }, { throwable ->
                Log.e(TAG, "Privileges error: $throwable")
            })
        disposable.isDisposed
    }
}
