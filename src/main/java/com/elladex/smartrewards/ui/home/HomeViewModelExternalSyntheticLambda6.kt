/*
 * Handles one Rx emission for the view model chosen by classId. For 0, the Throwable from
 * requestPrivileges becomes a ResponseError on HomeViewModel, following the same HTTP, IO and
 * fallback steps as the history error handler. For any other value, a CategoryModel is checked on
 * PrivilegesTabLayoutFragmentViewModel. On success its items are reduced to id and localized name
 * pairs, then published through mCategory and _category, and the UI state is emitted. On any other
 * result code, an ApiResponseError is emitted instead.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiResponseError
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.PrivilegeCategory.CategoryItem
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

// classId selects which view model callback this consumer runs.
class HomeViewModelExternalSyntheticLambda6(private val viewModel: ViewModel, private val classId: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (classId) {
            0 -> {
                val model = viewModel as HomeViewModel
                val e = o as Throwable
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        val errorBody = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivileges", "Status code: ${e.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // If parsing fails, responseError is still the fresh instance, because the
                        // assignment below has not run yet.
                        val errorModel: ResponseError = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        val ioException = model.getIOException(e)
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        // If handleErrorMessageByLang is still null after getErrorByLang, this !!
                        // throws and the catch publishes the "9999" error.
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    model._responseError.value = responseError
                } catch (e2: Exception) {
                    model.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(HomeViewModel.TAG, "requestPrivileges: catch (e: Exception) -> ${e2.message}")
                    model._responseError.value = responseError
                }
            }
            else -> {
                val model = viewModel as PrivilegesTabLayoutFragmentViewModel
                val response = o as CategoryModel
                // Only the exact string "20000" counts as success; every other code, including
                // null, takes the error branch.
                if (response.resultCode == "20000") {
                    val categoryModel = CategoryModel()
                    categoryModel.resultCode = response.resultCode
                    categoryModel.developerMessage = response.developerMessage
                    categoryModel.rowCount = response.rowCount
                    // resultData is shared by reference rather than copied, so categoryModel only
                    // serves as the source for the loop.
                    categoryModel.resultData = response.resultData
                    val list = ArrayList<CategoryItem>()
                    // Each source item gives exactly one CategoryItem, so with a mapped language
                    // the list keeps the response's order and size.
                    for (data in categoryModel.resultData) {
                        // Only "th", "lo", "en" and "cn", "zh", "rCN" are mapped; "lo" reuses the
                        // Thai name.
                        val item: CategoryItem? = if (MyApplication.myAppLanguage == "th") {
                            CategoryItem(data.categoryId, data.nameTha)
                        } else if (MyApplication.myAppLanguage == "lo") {
                            CategoryItem(data.categoryId, data.nameTha)
                        } else if (MyApplication.myAppLanguage == "en") {
                            CategoryItem(data.categoryId, data.nameEng)
                        } else if (MyApplication.myAppLanguage == "cn" || MyApplication.myAppLanguage == "zh" ||
                            MyApplication.myAppLanguage == "rCN") {
                            CategoryItem(data.categoryId, data.nameChn)
                        } else {
                            null
                        }
                        // Any other language gives null here and the !! throws.
                        list.add(item!!)
                    }
                    // mCategory and _category get the same ArrayList instance, so a change made
                    // through one is visible through the other.
                    model.mCategory = list
                    model._category.value = list
                    // The UI state is emitted only after the category list has been published.
                    model.emitUiState(false)
                } else {
                    // toInt throws NumberFormatException on a non-numeric or null code, and that
                    // exception leaves accept without emitting any UI state.
                    model.emitUiState(error = ApiResponseError(response.resultCode.toInt()))
                }
            }
        }
    }
}
