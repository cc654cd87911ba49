/*
 * Loads privilege categories, the privileges list and the customer's privilege history for a
 * tabbed screen, and publishes them as LiveData. retrievePrivileges is called from init; it clears
 * the cached lists and starts three independent Rx requests, each run on an IO thread with results
 * delivered on the main thread. The shown success handlers store data in the m-prefixed fields and
 * call emitUiState, which packs those fields into one PrivilegesDataState snapshot. Failures build
 * a ResponseError, worded by getErrorByLang or getIOException, publish it on _responseError and
 * then call emitUiState too. Every subscription is kept in one CompositeDisposable that onCleared
 * empties.
 */
package com.elladex.smartrewards.ui.privileges

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiException
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ApiResponseError
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.LoadingDataStatePullRefresh
import com.elladex.smartrewards.data.model.PrivilegeCategory
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.home.HomeViewModelLambda0
import com.elladex.smartrewards.ui.home.HomeViewModelPrivilegesCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class PrivilegesTabLayoutFragmentViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * Holds every subscription started here so that onCleared can dispose them all at once,
     * stopping delivery of responses that arrive later.
     */
    private val disposables = CompositeDisposable()

    init {
        retrievePrivileges()
    }

    /**
     * Immutable snapshot of everything the screen draws; emitUiState builds a new one from the
     * current m-prefixed fields on each emission.
     */
    data class PrivilegesDataState(
        val showProgress: Boolean,
        val mCategory: List<PrivilegeCategory.CategoryItem>,
        val mPrivileges: List<ApiPrivilegesModel.ResultData>,
        val mPrivilegesHistory: PrivilegesHistoryDynamicModel
    )


    // An error result always emits; a successful one only when there is data to show
    fun emitUiState(
        showProgress: Boolean = false,
        error: ApiResponseError = ApiResponseError(0)
    ) {

        /**
         * Example: resultCode 0 with no categories but three privileges emits; resultCode 0 with
         * both lists empty emits nothing, so observers keep the last snapshot.
         */
        if (error.resultCode != 0) {

            val dataState = PrivilegesDataState(showProgress, this@PrivilegesTabLayoutFragmentViewModel.mCategory, mPrivileges, mPrivilegesHistory )
            _uiState.setValue(dataState)

        } else {
            if (!this@PrivilegesTabLayoutFragmentViewModel.mCategory.isNullOrEmpty() || !mPrivileges.isNullOrEmpty()){
                    val dataState = PrivilegesDataState(
                        showProgress,
                        this@PrivilegesTabLayoutFragmentViewModel.mCategory,
                        mPrivileges,
                        mPrivilegesHistory
                    )
                    _uiState.setValue(dataState)
            }
        }

    }

    /**
     * Written only through setValue, which requires the main thread; the observeOn(mainThread) on
     * each request below meets that.
     */
    private val _uiState = MutableLiveData<PrivilegesDataState>()
    val uiState: LiveData<PrivilegesDataState> get() = _uiState

    /**
     * Replaced, not mutated, by retrievePrivileges and the category handler, so any snapshot
     * already emitted keeps the list it was built with.
     */
    var mCategory: List<PrivilegeCategory.CategoryItem> = mutableListOf()
    val _category = MutableLiveData<List<PrivilegeCategory.CategoryItem>>()

    var mPrivileges: List<ApiPrivilegesModel.ResultData> = mutableListOf()
    var _privileges = MutableLiveData<List<ApiPrivilegesModel.ResultData>>()


    var mPrivilegesHistory: PrivilegesHistoryDynamicModel = PrivilegesHistoryDynamicModel()
    var _mPrivilegesHistory : MutableLiveData<PrivilegesHistoryDynamicModel> = MutableLiveData()

    var _updateVersion = MutableLiveData<Nothing>()
    var updateVersion = MutableLiveData<GetVersionModel>()
    /**
     * Receives each error built in the failure handlers, and each response without resultData from
     * the history request.
     */
    var _responseError = MutableLiveData<ResponseError>()

    val _loadingDataState = MutableLiveData<LoadingDataState>()
    val loadingDataState: LiveData<LoadingDataState> get() = _loadingDataState


    val _loadingDataStatePullRefresh = MutableLiveData<LoadingDataStatePullRefresh>()
    val loadingDataStatePullRefresh: LiveData<LoadingDataStatePullRefresh> get() = _loadingDataStatePullRefresh


    /**
     * Mutates the given error in place and returns that same object, so the caller's reference
     * already carries the localized text.
     */
    fun getErrorByLang(error: ResponseError): ResponseError {
        val langKey = MyApplication.myAppLanguage

        // There is no else branch: for any other language code, handleErrorMessageByLang keeps
        // whatever it held before. Both "lo" and "th" copy the lao texts.
        when (langKey) {
            "en" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.en.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.en.description
            }
            "lo" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }
            "th" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.lao.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.lao.description
            }
            "rCN", "zh", "cn" -> {
                error.handleErrorMessageByLang.title = error.handleErrorMessage.cn.title
                error.handleErrorMessageByLang.description = error.handleErrorMessage.cn.description
            }
        }
        return error
    }

    fun getIOException(exception: IOException): String {
        var tag = TAG;
        Log.e(tag, "getIOException: ");

        // The specific IOException subclasses are tested before the general IOException branch, so
        // the first matching type decides the message. Example: a SocketTimeoutException returns
        // the timeout text and never reaches the generic server message.
        when (exception as Throwable) {
            is SocketTimeoutException -> {
                return "Timeout - Please check your internet connection"
            }
            is UnknownHostException -> {
                return "Unable to make a connection. Please check your internet"
            }
            is ConnectionShutdownException -> {
                return "Connection shutdown. Please check your internet"
            }
            is IOException -> {
                return "Server is unreachable, please try again later."
            }
            is IllegalStateException -> {
                Log.e(tag, "getIOException: IllegalStateException -> ${exception.message}")
            }
            else -> {
                Log.e(tag, "getIOException: unKnow CASE -> ${exception.message}")
            }
        }
        return "Server is unreachable, please try again later."
    }


    fun requestPrivilegesHistoryDynamic(customerId:String){
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // LiveData.setValue is allowed.
        beSmartLaoTleUseCase.requestPrivilegesHistoryDynamic(customerId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({

            // A response without resultData counts as a failure. A generic error is published and
            // its resultCode decides whether emitUiState emits.
            if (it== null || it?.resultData == null){
                _responseError.value = getErrorByLang(ResponseError(resultCode = it.resultCode))
                emitUiState(false, ApiResponseError(it.resultCode.toInt()))
            }else{
                // The field is set before emitUiState so that the snapshot includes the new
                // history.
                mPrivilegesHistory = it
                _mPrivilegesHistory.value = it
                emitUiState(false)
            }

        },{ error->
            if (error is ApiException) {
                // ApiException carries a server error model; this branch localizes it and lets the
                // exception message override the description.
                val errorResponse = error
                errorResponse?.let {
                    // getErrorByLang copies the localized text before the next line runs; the
                    // exception's message, when it has one, then replaces the description.
                    val errorModel: ResponseError = getErrorByLang(errorResponse.error);
                    errorModel.handleErrorMessageByLang.description = it?.message ?: errorModel.handleErrorMessageByLang.description;
                    Log.e(TAG, "error: error.error.description = ${errorModel.handleErrorMessageByLang.description} ");
                    _responseError.value = errorModel

                }?:run {
                    Log.e(TAG, "error: error:  : error.error.description = Null ");
                    val errorModel: ResponseError = getErrorByLang(errorResponse.error);
                    errorModel.handleErrorMessageByLang.description = "Please check your internet connection.";
                    Log.e(TAG, "error: HTTP_UNKNOWN = ${errorModel.handleErrorMessageByLang.description} ")
                    _responseError.value = errorModel
                }
            }else{
                // A Throwable with a null message publishes no error here, but emitUiState below
                // still runs.
                error.message?.let {
                    val errorModel: ResponseError? =  ResponseError()
                    // A non-IO Throwable is wrapped in a new IOException, so it matches the
                    // general IOException branch. Example: an IllegalArgumentException yields
                    // "Server is unreachable, please try again later."
                    errorModel?.handleErrorMessageByLang?.description = getIOException((error as? IOException) ?: IOException(error));
                    Log.e(TAG, "other error: error.error.description = ${errorModel?.handleErrorMessageByLang?.description} ");
                    _responseError.value = errorModel
                }
            }
            // Called with the default resultCode 0, so after a failure it emits only if categories
            // or privileges are already loaded.
            emitUiState(false)
        }).let { disposables.add(it) } }



    fun retrievePrivileges() {

        // Clearing both lists first drops results from an earlier load, so data from a previous
        // call is not mixed into snapshots built while the new requests are pending.
        mPrivileges = emptyList()
        mCategory = emptyList()
        emitUiState(true )

        // The category request uses the shared header map from MyApplication. It runs alongside
        // the privileges and history requests, with no ordering between them.
        beSmartLaoTleUseCase.requestCategory(MyApplication.headerMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // A null response or null resultData leaves mCategory as the empty list set above.
                // Each category is named in the app language; Lao takes the Thai name.
                it?.resultData?.let { list ->
                    mCategory = list.map { c -> PrivilegeCategory.CategoryItem(c.categoryId, when (MyApplication.myAppLanguage) { "en" -> c.nameEng; "cn", "zh", "rCN" -> c.nameChn; else -> c.nameTha }) }
                    // Logs the mapped list at error level on every successful load.
                    Log.e(TAG, "mCategoryServer ${mCategory}");
                    // Emits only when at least one of the lists is non-empty, because the
                    // resultCode defaults to 0.
                    emitUiState(false)
                }

            }, { error ->

                if (error is ApiException) {
                    // Same ApiException handling as in requestPrivilegesHistoryDynamic: the server
                    // error is localized and the exception message, when present, overrides the
                    // description.
                    val errorResponse = error

                    errorResponse?.let {
                        val errorModel: ResponseError = getErrorByLang(errorResponse.error);
                        errorModel.handleErrorMessageByLang.description = it?.message ?: errorModel.handleErrorMessageByLang.description;
                        Log.e(TAG, "error: error.error.description = ${errorModel.handleErrorMessageByLang.description} ");
                        _responseError.value = errorModel

                    }?:run {
                        Log.e(TAG, "error: error:  : error.error.description = Null ");
                        val errorModel: ResponseError = getErrorByLang(errorResponse.error);
                        errorModel.handleErrorMessageByLang.description = "Please check your internet connection.";
                        Log.e(TAG, "error: HTTP_UNKNOWN = ${errorModel.handleErrorMessageByLang.description} ")
                        _responseError.value = errorModel
                    }

                }else{
                        // Unlike the history handler, this branch publishes an error even when the
                        // Throwable's message is null.
                        val errorModel: ResponseError? =  ResponseError()
                        errorModel?.handleErrorMessageByLang?.description = getIOException((error as? IOException) ?: IOException(error));
                        Log.e(TAG, "other error: error.error.description = ${errorModel?.handleErrorMessageByLang?.description} ");
                        _responseError.value = errorModel?: ResponseError()
                }
                // Runs after either error branch, so uiState can still emit cached data that
                // arrived from another request.
                emitUiState(false )


            }).let { disposables.add(it) }



        // Success and failure go to handler objects that are constructed with this view model;
        // their disposable joins the same set that onCleared clears.
        beSmartLaoTleUseCase.requestPrivileges(MyApplication.headerMap as Map<Any, Any>)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelLambda0(this, 2), HomeViewModelPrivilegesCallback(this, 1)).let { disposables.add(it) }

        // The history request takes the customer id from the application's user model, read at the
        // time of this call.
        requestPrivilegesHistoryDynamic(MyApplication.userModel.customerId)

    }







    companion object{
        val TAG = PrivilegesTabLayoutFragmentViewModel::class.qualifiedName
    }

    override fun onCleared() {
        // clear() disposes every pending subscription but leaves the container usable, before the
        // base ViewModel cleanup runs.
        disposables.clear()
        super.onCleared()
    }
}
