/*
 * Handles request failures for three view models, with lambdaId choosing the branch: 0 for
 * HomeViewModel, 1 for CoverPageListViewModel, and any other id for RedeemOTPViewModel. All three
 * branches follow the same path. An HttpException has its error body logged and parsed into a
 * ResponseError. An IOException takes its message from the view model's getIOException. Anything
 * else gets only the language-specific error with result code 9999. Every path, including the
 * catch for failures inside that handling, ends by setting the view model's _responseError, and
 * each branch uses that view model's own getErrorByLang.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.coverpage.CoverPageListViewModel
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

class HomeViewModelExternalSyntheticLambda3(
    @JvmField val viewModel: ViewModel,
    // Selects which view model callback this consumer runs
    @JvmField val lambdaId: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        // This is shared by all branches. It stays null when there is no response or no error
        // body, and the log line then prints "null".
        var errorBodyString: String? = null
        when (lambdaId) {
            0 -> {
                val homeViewModel = viewModel as HomeViewModel
                val e = obj as Throwable
                var responseError = ResponseError()
                try {
                    // HTTP errors keep whatever resultCode the parsed body carries, while the
                    // other paths force 9999.
                    if (e is HttpException) {
                        val response = e.response()
                        if (response != null) {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                errorBodyString = errorBody.string()
                            }
                        }
                        Log.e("API TRACK -> requestForPrivilegesByIdObject", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $errorBodyString")
                        // A null body string makes Gson return null, and the non-null declaration
                        // then throws, so the catch block handles a missing body.
                        val errorModel: ResponseError = Gson().fromJson(errorBodyString, ResponseError::class.java)
                        homeViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        // getIOException runs first, and its text then replaces the description
                        // inside handleErrorMessageByLang after getErrorByLang has run.
                        val iOException = homeViewModel.getIOException(e)
                        homeViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        // If getErrorByLang left this field null, the !! throws and the catch
                        // block sets the error instead.
                        val handleErrorMessageByLang = responseError.handleErrorMessageByLang!!
                        handleErrorMessageByLang.description = iOException
                    } else {
                        homeViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    homeViewModel._responseError.value = responseError
                } catch (e2: Exception) {
                    homeViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(HomeViewModel.TAG, "requestForPrivilegesByIdObject: catch (e: Exception) -> ", e2)
                    homeViewModel._responseError.value = responseError
                }
            }
            1 -> {
                val coverPageListViewModel = viewModel as CoverPageListViewModel
                val throwable = obj as Throwable
                var responseError = ResponseError()
                try {
                    // This branch takes the same steps as branch 0, using CoverPageListViewModel's
                    // helpers and log tag.
                    if (throwable is HttpException) {
                        val response = throwable.response()
                        if (response != null) {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                errorBodyString = errorBody.string()
                            }
                        }
                        Log.e("API TRACK -> requestCoverPage", "Status code: ${throwable.code()}")
                        Log.e("API TRACK", "Response: $errorBodyString")
                        val errorModel: ResponseError = Gson().fromJson(errorBodyString, ResponseError::class.java)
                        coverPageListViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (throwable is IOException) {
                        val iOException = coverPageListViewModel.getIOException(throwable)
                        coverPageListViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        val handleErrorMessageByLang = responseError.handleErrorMessageByLang!!
                        handleErrorMessageByLang.description = iOException
                    } else {
                        coverPageListViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    coverPageListViewModel._responseError.value = responseError
                } catch (throwable2: Exception) {
                    coverPageListViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(CoverPageListViewModel.TAG, "requestCoverPage: catch (e: Exception) -> ", throwable2)
                    coverPageListViewModel._responseError.value = responseError
                }
            }
            else -> {
                // Any lambdaId other than 0 or 1 lands here and handles the OTP request failure
                // with RedeemOTPViewModel's helpers.
                val redeemOTPViewModel = viewModel as RedeemOTPViewModel
                val e = obj as Throwable
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        val response = e.response()
                        if (response != null) {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                errorBodyString = errorBody.string()
                            }
                        }
                        Log.e("API TRACK -> requestGetOtp", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $errorBodyString")
                        val errorModel: ResponseError = Gson().fromJson(errorBodyString, ResponseError::class.java)
                        redeemOTPViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        val iOException = redeemOTPViewModel.getIOException(e)
                        redeemOTPViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        val handleErrorMessageByLang = responseError.handleErrorMessageByLang!!
                        handleErrorMessageByLang.description = iOException
                    } else {
                        redeemOTPViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    redeemOTPViewModel._responseError.value = responseError
                } catch (e4: Exception) {
                    redeemOTPViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(RedeemOTPViewModel.TAG, "requestGetOtp: catch (e: Exception) -> ", e4)
                    redeemOTPViewModel._responseError.value = responseError
                }
            }
        }
    }
}
