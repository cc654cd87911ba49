/*
 * Routes each value from an RxJava stream to one of two view models, with lambdaId choosing the
 * branch. Branch 0 turns a failed request into a ResponseError and sets it on
 * HomeViewModel._responseError. Any other id writes a PrivilegesHistoryDynamicModel into
 * PrivilegesHistoryViewModel. target must be the view model that its branch casts to, or accept
 * throws ClassCastException.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

class HomeViewModelExternalSyntheticLambda13(
    @JvmField val target: Any,
    // Selects which view model callback this consumer runs
    @JvmField val lambdaId: Int
) : Consumer<Any> {

    override fun accept(obj: Any) {
        when (lambdaId) {
            0 -> {
                val homeViewModel = target as HomeViewModel
                val e = obj as Throwable
                // This starts as an empty ResponseError so that the IOException path, the
                // other-throwable path and the catch path all have an object to fill when no
                // server body was parsed.
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        val response = e.response()
                        var errorBodyString: String? = null
                        if (response != null) {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                // string() reads the body stream, so the text is captured once
                                // here and reused for both the log line and the parse.
                                errorBodyString = errorBody.string()
                            }
                        }
                        Log.e("API TRACK -> requestPrivilegesHighlights", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $errorBodyString")
                        // Gson returns null for a null string, and assigning that null to the
                        // non-null errorModel throws, which sends control to the catch block
                        // below.
                        val errorModel: ResponseError = Gson().fromJson(errorBodyString, ResponseError::class.java)
                        homeViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        val iOException = homeViewModel.getIOException(e)
                        homeViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        // If getErrorByLang left this field null, the !! throws and the catch
                        // block sets responseError with code 9999 instead of the network message.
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
                    Log.e(HomeViewModel.TAG, "requestPrivilegesHighlights: catch (e: Exception) -> ", e2)
                    homeViewModel._responseError.value = responseError
                }
            }
            else -> {
                // Every lambdaId other than 0 lands here, not only 1.
                val privilegesHistoryViewModel = target as PrivilegesHistoryViewModel
                val response = obj as PrivilegesHistoryDynamicModel
                privilegesHistoryViewModel.privilegesHistoryDynamicModel.value = response
            }
        }
    }
}
