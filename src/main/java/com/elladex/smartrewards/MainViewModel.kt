/*
 * Loads a point card through BESmartLaoTleUseCase and exposes either the card or a ResponseError
 * describing the failure as LiveData. The request runs on the IO scheduler and delivers on the
 * main thread. Its subscription is kept in a CompositeDisposable that is cleared with the
 * ViewModel. A failure is turned into an error in stages: an HTTP error is parsed from its JSON
 * body, a network error gets a text from getIOException, and getErrorByLang copies the title and
 * description for the app language into handleErrorMessageByLang. The LiveData fields are public
 * and mutable because the callback classes in this package write to them directly.
 */
package com.elladex.smartrewards

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ADMDLogoutModel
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

class MainViewModel(private val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    /**
     * SearchListCallback posts cards here. pointCardModel returns this same MutableLiveData, not a
     * read-only view.
     */
    var _pointCardModel = MutableLiveData<GetPointCardModel>()
    val pointCardModel get() = _pointCardModel

    /**
     * FindMemberCallback with classId 0 also posts its mapped errors here.
     */
    var _responseError: MutableLiveData<ResponseError?> = MutableLiveData()
    val responseError get() = _responseError

    val _loadingDataState = MutableLiveData<LoadingDataState>()
    val loadingDataState get() = _loadingDataState
    /**
     * Set by ResultCallback when its classId is 0.
     */
    var admdLogout = MutableLiveData<ADMDLogoutModel?>()
    private val disposables = CompositeDisposable()

    /**
     * The card request was refused as unauthorised (ERROR_401): the linked card is dropped from
     * the signed-in user, so the card and its points are no longer requested or shown.
     */
    fun unlinkCard(error: ResponseError?) {
        Log.e(TAG, "unlinkCard: ${error?.resultCode}")
        // The error is only logged, so any error passed in clears the card links in the same way.
        MyApplication.userModel.memberLink = listOf()
    }


    @SuppressLint("CheckResult")
    fun requestGetPointCard(pointCardId: String) {
        // observeOn the main thread is needed because LiveData.value may only be set on the main
        // thread. A failure still posts to _responseError from the catch block if the mapping
        // itself throws.
        beSmartLaoTleUseCase.requestGetPointCard(pointCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                _pointCardModel.value = model
            },
                { e ->
                    var error = ResponseError()
                    try {
                        if (e is HttpException) {
                            // A missing body, or a null result from Gson, makes getErrorByLang
                            // throw on its non-null parameter. Malformed JSON throws in Gson. Both
                            // cases fall to the catch and code 9999.
                            val errorBody = e.response()?.errorBody()?.string()
                            Log.e("API TRACK -> requestGetPointCard", "Status code: ${e.code()}")
                            Log.e("API TRACK", "Response: $errorBody")
                            val errorResponse =
                                Gson().fromJson(errorBody, ResponseError::class.java)
                            // The return value can be ignored because getErrorByLang changes
                            // errorResponse in place and returns that same object.
                            getErrorByLang(errorResponse)
                            error = errorResponse
                        } else if (e is IOException) {
                            val errorMessage = getIOException(e)
                            // The language mapping runs before the description is set, so the
                            // connection message wins over the server text.
                            error = getErrorByLang(error).apply {
                                resultCode = "9999"
                                handleErrorMessageByLang.description = errorMessage
                            }
                        } else {
                            error = getErrorByLang(error).apply {
                                resultCode = "9999"
                            }
                        }

                        _responseError.value = error
                    } catch (e: Exception) {
                        // At this point error is the fresh ResponseError, localized and given the
                        // generic code 9999 so the UI still receives an error.
                        error = getErrorByLang(error).apply {
                            resultCode = "9999"
                        }
                        Log.e(TAG, "requestGetPointCard: catch (e: Exception) -> ${e.message}")
                        //handle event error
                        _responseError.value = error
                    }
                })
            .let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposing here stops a request that is still pending from writing to LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    companion object {
        val TAG = MainViewModel::class.qualifiedName
    }


    /**
     * Mutates errorModel and returns the same object. "th" and "lo" both take the lao texts, "zh",
     * "cn" and "rCN" take cn, and "en" takes en. Any other language leaves
     * handleErrorMessageByLang unchanged. Example: with myAppLanguage "rCN", the title and
     * description come from handleErrorMessage.cn.
     */
    fun getErrorByLang(errorModel: ResponseError): ResponseError {
        val appLanguage = MyApplication.myAppLanguage
        val tempError = when (appLanguage) {
            "th", "lo" -> {
                errorModel.apply {
                    handleErrorMessageByLang.title = handleErrorMessage.lao.title
                    handleErrorMessageByLang.description =
                        handleErrorMessage.lao.description
                }
            }

            "zh", "cn", "rCN" -> {
                errorModel.apply {
                    handleErrorMessageByLang.title = handleErrorMessage.cn.title
                    handleErrorMessageByLang.description =
                        handleErrorMessage.cn.description
                }
            }

            "en" -> {
                errorModel.apply {
                    handleErrorMessageByLang.title = handleErrorMessage.en.title
                    handleErrorMessageByLang.description =
                        handleErrorMessage.en.description
                }
            }

            else -> {
                errorModel
            }
        }

        return tempError
    }

    /**
     * Maps a network failure to an English message. The subclass cases come first because each is
     * also an IOException and would otherwise be caught by the general case. An
     * UnknownHostException, for example, gets the connection text, while an IOException not listed
     * gets the server-unreachable text.
     */
    fun getIOException(e: IOException): String {
        Log.e(TAG, "getIOException: ")
        val errorMessage = when (e) {
            is SocketTimeoutException -> "Timeout - Please check your internet connection"
            is UnknownHostException -> "Unable to make a connection. Please check your internet"
            is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
            is IOException -> "Server is unreachable, please try again later."
            is IllegalStateException -> {
                ExceptionLogger.logException(
                    e,
                    "getIOException: IllegalStateException -> ",
                    TAG
                )
                "Server is unreachable, please try again later."
            }

            else -> {
                ExceptionLogger.logException(e, "getIOException: unKnow CASE -> ", TAG)
                "Server is unreachable, please try again later."
            }
        }
        return errorMessage
    }
}
