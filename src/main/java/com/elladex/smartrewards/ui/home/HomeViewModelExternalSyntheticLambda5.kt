/*
 * Handles one Rx emission for the view model chosen by classId. A value of 0 publishes a
 * CategoryModel on HomeViewModel, and any value other than 0 or 1 publishes a GetOtpModel on
 * ProfileConfirmCardViewModel. A value of 1 turns a Throwable from the privileges-history request
 * into a ResponseError on PrivilegesHistoryViewModel. That branch sets _responseError on each path
 * it completes, with either the server's parsed body or a fresh ResponseError whose resultCode is
 * "9999".
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

// classId selects which view model callback this consumer runs.
class HomeViewModelExternalSyntheticLambda5(private val viewModel: ViewModel, private val classId: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (classId) {
            0 -> {
                val model = viewModel as HomeViewModel
                model.categoryModel.value = o as CategoryModel
            }
            1 -> {
                val model = viewModel as PrivilegesHistoryViewModel
                val e = o as Throwable
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        // The error body can only be read once, so it is kept in a variable,
                        // logged, and then parsed from that same string.
                        val errorBody = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivilegesHistoryDynamic", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // A body that is not valid JSON makes Gson throw, and the catch below then
                        // publishes a fresh "9999" error instead.
                        val errorModel: ResponseError = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        // The text comes from the view model before getErrorByLang runs, and it
                        // then replaces only the description that getErrorByLang filled in.
                        val ioException = model.getIOException(e)
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        // If getErrorByLang left handleErrorMessageByLang null, this !! throws and
                        // the catch publishes the error without the IO text.
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    model._responseError.value = responseError
                } catch (e2: Exception) {
                    model.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(PrivilegesHistoryViewModel.TAG, "requestGetPointCard: catch (e: Exception) -> ${e2.message}")
                    model._responseError.value = responseError
                }
            }
            else -> {
                val model = viewModel as ProfileConfirmCardViewModel
                model._getOtpModel.value = o as GetOtpModel
            }
        }
    }
}
