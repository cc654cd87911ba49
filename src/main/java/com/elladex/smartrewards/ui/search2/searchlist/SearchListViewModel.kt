/*
 * Backs the search list screen. requestGetPointCard fetches a point card on the io scheduler, then
 * switches to the main thread and passes this ViewModel to the success and error callbacks, so
 * those callbacks can set LiveData directly. The other methods publish a loading flag and turn
 * failures into text for display. Each subscription is kept in disposables, so onCleared can
 * cancel any request still in flight.
 */
package com.elladex.smartrewards.ui.search2.searchlist

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.SearchListCallback
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.privileges.PrivilegesFragmentViewModel
import com.elladex.smartrewards.ui.profile.ProfileResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

class SearchListViewModel(  val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * Declared var, so the LiveData instance itself can be replaced; observers registered on the
     * old instance would then miss any new values.
     */
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    var _responseError = MutableLiveData<ResponseError>()
    val _loadingDataState: MutableLiveData<LoadingDataState> = MutableLiveData()
    private val disposables = CompositeDisposable()

    companion object {
        val TAG = PrivilegesFragmentViewModel::class.qualifiedName
    }

    /**
     * Returns the same instance as _loadingDataState, so both properties refer to one LiveData.
     */
    val loadingDataState: MutableLiveData<LoadingDataState>
        get() = _loadingDataState

/**
 * Mutates the given object and returns it. Example: with myAppLanguage "th", the lao title and
 * description are copied into handleErrorMessageByLang; an unmatched code such as "fr" leaves it
 * unchanged.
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
     * The specific subtypes are tested before plain IOException. So an UnknownHostException gets
     * the connection message, while any other IOException keeps the default server-unreachable
     * text.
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

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun loadingState(state: Boolean) {
        val dataItem = LoadingDataState(
            state
        )
        _loadingDataState.value = dataItem
    }

    fun requestGetPointCard(pointCardId: String) {
        disposables.add(beSmartLaoTleUseCase.requestGetPointCard(pointCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileResultCallback(this), SearchListCallback(this, 1)))
    }

    /**
     * Cancels pending requests, so no callback reaches this ViewModel after it is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
