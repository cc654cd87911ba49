/*
 * Fetches highlighted privileges, categories, a customer's privilege history and the app version
 * through the use case. Each request runs on the io scheduler, its result is observed on the main
 * thread, and every subscription is held in one CompositeDisposable that onCleared empties.
 * Successful results go into their own LiveData fields. requestCategory turns a failure into a
 * localized ResponseError, built from the HTTP error body, a getIOException text or a generic 9999
 * code, and publishes it through _responseError. requestGetVersion only prints its error.
 * loadingState sets the progress flag in loadingDataState.
 */
package com.elladex.smartrewards.ui.highlights

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.MainActivityLambda11
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModelCreateMemberLinkConsumer
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModelCreateMemberLinkErrorConsumer

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

import retrofit2.HttpException

class HighlightListViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * Holds every request subscription so onCleared can dispose any that are still running.
     */
    private val disposables = CompositeDisposable()

    var privilegesHighlights: MutableLiveData<List<ApiPrivilegesModel.ResultData>> = MutableLiveData()
    var categoryModel: MutableLiveData<CategoryModel> = MutableLiveData()
    var privilegesHistoryDynamicModel: MutableLiveData<PrivilegesHistoryDynamicModel> = MutableLiveData()
    /**
     * Only requestGetVersion sets this value, and a failed version check leaves it unchanged.
     */
    var updateVersion: MutableLiveData<GetVersionModel> = MutableLiveData()

    var _responseError = MutableLiveData<ResponseError>()
    /**
     * The getter returns the same MutableLiveData object as _responseError, so both names see
     * every error that is published.
     */
    val responseError get() = _responseError

    private val _loadingDataState = MutableLiveData<LoadingDataState>()
    /**
     * This field refers to the same MutableLiveData object as _loadingDataState, so observers of
     * either name receive every value that loadingState sets.
     */
    val loadingDataState = _loadingDataState


    /**
     * Uses the same mapping as CoverPageListViewModel and changes the given object in place. The
     * current language copies the lao, cn or en texts into handleErrorMessageByLang, "th" reuses
     * lao, and an unmatched code leaves the by-language texts untouched.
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

        // This default text is kept for any IOException that no more specific type listed before
        // it matches.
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

        return desc
    }

    fun loadingState(state: Boolean) {
        // Each call stores a new LoadingDataState carrying only showProgress, so any other fields
        // take their default values. Because it sets value directly, callers must be on the main
        // thread.
        _loadingDataState.value = LoadingDataState(
            showProgress = state,
        )
    }

    fun requestCategory() {

        // Sends the shared header map. On success, the main-thread callback turns the progress
        // flag off before it publishes the category.
        beSmartLaoTleUseCase.requestCategory(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseCall ->
                    loadingState(false)
                    categoryModel.value = responseCall
                },
                {
                    // Starts as an empty ResponseError, so the IOException path, the other-error
                    // path and the catch all have an object to localize and mark with code 9999.
                    var errorResult = ResponseError()

                    try {
                        var responseBody: String? = null
                        when (it) {
                            is HttpException -> {

                                // errorBody().string() reads the body once, and the same String is
                                // then logged and parsed.
                                responseBody =
                                    it.response()?.errorBody()?.string()

                                Log.e("API TRACK -> requestCategory", "Status code: ${it.code()}")
                                Log.e("API TRACK", "Response: $responseBody")

                                val gson = Gson()

                                // A missing or unparsable body throws here, because Gson returns
                                // null or fails and the non-null type is checked. Control then
                                // falls to the catch, which publishes the generic 9999 error.
                                val errorModel: ResponseError = gson.fromJson(responseBody, ResponseError::class.java)
                                // Localizes the parsed error in place and keeps the resultCode the
                                // server sent.
                                getErrorByLang(errorModel)
                                errorResult = errorModel

                            }

                            is IOException -> {
                                val titleDesc: String = getIOException(it)
                                // Localizing must come first because it overwrites the
                                // description, so the network text is set afterwards. For example,
                                // a SocketTimeoutException ends with resultCode 9999 and the
                                // "Timeout" description.
                                getErrorByLang(errorResult)
                                errorResult.resultCode = "9999"
                                errorResult.handleErrorMessageByLang.description = titleDesc
                            }
                            else -> {
                                // Any other throwable gets code 9999 with whatever texts the empty
                                // ResponseError localizes to.
                                getErrorByLang(errorResult)
                                errorResult.resultCode = "9999"

                            }
                        }

                        // This is set inside the try, so a failure above skips it and the catch
                        // publishes instead.
                        _responseError.value = errorResult

                    } catch (e: Exception) {
                        // After a parse failure errorResult is still the empty object, so the
                        // fallback is its localized default text with code 9999.
                        getErrorByLang(errorResult)
                        errorResult.resultCode = "9999"
                        Log.e(TAG, "requestCategory: catch (e: Exception) -> $e")
                        _responseError.value = errorResult
                    }
                },
            ).let { disposables.add(it) }
    }

    /**
     * Unlike requestCategory, this call sends no header map. Success and error go to consumer
     * objects built with this ViewModel and the index 1.
     */
    fun requestPrivilegesHighlights() {
        // A failure keeps privilegesHighlights' previous value and is published as responseError.
        beSmartLaoTleUseCase.requestPrivilegesHighlights()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileOTPViewModelCreateMemberLinkErrorConsumer(this, 1), MainActivityLambda11(this, 1)).let { disposables.add(it) }
    }

    /**
     * Like requestPrivilegesHighlights, an error is published as responseError and
     * privilegesHistoryDynamicModel is not updated.
     */
    fun requestPrivilegesHistoryDynamic(customerId: String) {

        beSmartLaoTleUseCase.requestPrivilegesHistoryDynamic(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseCall ->
                    privilegesHistoryDynamicModel.value = responseCall
                },
                ProfileOTPViewModelCreateMemberLinkConsumer(this, 1)).let { disposables.add(it) }
    }

    fun requestGetVersion() {
        // An error is only printed, so updateVersion keeps its last value and neither the error
        // LiveData nor the loading state changes.
        beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVersion.value = it }, { it.printStackTrace() }).let { disposables.add(it) }
    }

    companion object {
        val TAG = HighlightListViewModel::class.qualifiedName
    }

    override fun onCleared() {
        // Disposes any request still running so no callback sets LiveData after the ViewModel is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
