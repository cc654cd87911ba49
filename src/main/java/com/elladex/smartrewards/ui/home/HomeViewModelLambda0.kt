/*
 * Pairs a target object with an integer class id so one class can fill several callback roles. As
 * an ActivityResultCallback it treats the target as a YesNoAddCardFragment and forwards a child
 * activity's result to that fragment's host activity. As an Rx Consumer, accept casts the target
 * to a different view model for each id. Id 0 maps HomeViewModel category failures, and id 2
 * filters a privileges response by language for PrivilegesTabLayoutFragmentViewModel. Any other id
 * maps ProfileConfirmCardViewModel failures. A target that does not match its id makes the cast
 * throw ClassCastException when the callback fires.
 */
package com.elladex.smartrewards.ui.home

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ApiResponseError
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

// Callback shared by several screens; classId selects which handler accept() runs.
class HomeViewModelLambda0 public constructor(
  private val target: Any,
  private val classId: Int,
) : ActivityResultCallback<Any?>, Consumer<Any?> {
  /**
   * The class id plays no part here; the target must be a YesNoAddCardFragment.
   */
  public override fun onActivityResult(output: Any?) {
    val fragment = target as YesNoAddCardFragment
    val result = output as ActivityResult
    if (result.resultCode == Activity.RESULT_OK) {
      val data = result.data
      // A result without an intent yields null here.
      val resultValue: String? = if((data) == null) null else data.getStringExtra("result")

      Log.e(YesNoAddCardFragment.TAG, "openActivityForResult: OK -> " + resultValue)
      // Null is not equal to the empty string, so a missing result still returns RESULT_OK with a
      // null extra; only an empty string turns into RESULT_CANCELED.
      if (resultValue != "") {
        val dataIntent = Intent()
        dataIntent.putExtra("result", resultValue)
        fragment.activity?.setResult(Activity.RESULT_OK, dataIntent)
      } else {
        val dataIntent = Intent()
        fragment.activity?.setResult(Activity.RESULT_CANCELED, dataIntent)
      }
      // The host activity finishes after every RESULT_OK, whichever code was set above.
      fragment.activity?.finish()
    } else if(result.resultCode == Activity.RESULT_CANCELED) {
      val data = result.data
      // Null when the intent is missing, false when the extra is absent.
      val hackTimeMoreThan3: Boolean? = if((data) == null) null else data.getBooleanExtra("HACK_TIME_MORETHAN_3",
              false)

      Log.d(YesNoAddCardFragment.TAG, "--- HACK_TIME_MORETHAN_3   1111 :: " + hackTimeMoreThan3)
      // Only an explicit true skips setting RESULT_CANCELED; this branch never finishes the
      // activity, and any other result code is ignored entirely.
      if (hackTimeMoreThan3 != true) {
        val dataIntent = Intent()
        fragment.activity?.setResult(Activity.RESULT_CANCELED, dataIntent)
      }
    }
  }

  public override fun accept(value: Any?) {
    when (classId) {
      0 -> {
        val model = target as HomeViewModel
        // value is the Throwable from HomeViewModel.requestCategory; the mapping mirrors the
        // inline error handlers in HomeViewModel.
        val requestCategoryError = value as Throwable
        var errorObj = ResponseError()
        try {
          if (requestCategoryError is HttpException) {
            val error = requestCategoryError.response()?.errorBody()?.string()
            Log.e("API TRACK -> requestCategory", "Status code: ${requestCategoryError.code()}")
            Log.e("API TRACK", "Response: ${error}")
            val errorModel: ResponseError = Gson().fromJson<ResponseError>(error, ResponseError::class.java)

            model.getErrorByLang(errorModel)
            errorObj = errorModel
          } else if (requestCategoryError is IOException) {
            val mMessage = model.getIOException(requestCategoryError)
            model.getErrorByLang(errorObj)
            errorObj.resultCode = "9999"
            errorObj.handleErrorMessageByLang.description = mMessage
          } else {
            model.getErrorByLang(errorObj)
            errorObj.resultCode = "9999"
          }
          // setValue updates observers immediately and needs the main thread, which observeOn in
          // the request supplies.
          model._responseError.setValue(errorObj)
        } catch (e: Exception) {
          // Reached when the error body is null, empty or malformed, so errorObj is still the
          // fresh object.
          model.getErrorByLang(errorObj)
          errorObj.resultCode = "9999"
          Log.e(HomeViewModel.TAG, "requestCategory: catch (e: Exception) -> $e")
          model._responseError.setValue(errorObj)
        }
      }
      2 -> {
        val model = target as PrivilegesTabLayoutFragmentViewModel
        // Here value is a success response, so the result code is checked in this consumer rather
        // than in the stream.
        val response = value as ApiPrivilegesModel
        if(response.resultCode == "20000"){
          val copyResponse = ApiPrivilegesModel()
          copyResponse.resultCode = response.resultCode
          copyResponse.developerMessage = response.developerMessage
          copyResponse.rowCount = response.rowCount
          copyResponse.systemTime = response.systemTime
          copyResponse.resultData = response.resultData

          val mLang = MyApplication.myAppLanguage
          val resultData = arrayListOf<ApiPrivilegesModel.ResultData>()
          copyResponse.resultData.forEach {
            // An item is added once when any langs entry matches the app language after
            // mapping. For example, langs ["th","lo"] with app language "lo" adds the item once.
            it.langs.forEach { itLang ->
              var lang = itLang
              // Thai content is shown for the Lao language
              if(lang == "th"){
                lang = "lo"
              }
              if (mLang == lang) {
                // After the mapping above lang is never th, so the last case is entered only
                // through lo; items whose langs match nothing are left out.
                when (lang) {
                  "en" -> {
                    it.nameByLanguage = it.nameEng
                    it.brandNameByLanguage = it.brandNameEng
                    it.nameThumbnailByLanguage = it.nameThumbnailEng
                    it.nonShopByLanguage = it.nonShopEng
                    it.urlImageListByLanguage = it.urlImageEnList
                    it.conditionDescByLanguage = it.conditionDescEng
                  }
                  "cn", "zh", "rCN" -> {
                    it.nameByLanguage = it.nameChn
                    it.brandNameByLanguage = it.brandNameChn
                    it.nameThumbnailByLanguage = it.nameThumbnailChn
                    it.nonShopByLanguage = it.nonShopChn
                    it.urlImageListByLanguage = it.urlImageChnList
                    it.conditionDescByLanguage = it.conditionDescChn
                  }
                  "th", "lo" -> {
                    it.nameByLanguage = it.nameTha
                    it.brandNameByLanguage = it.brandNameTha
                    it.nameThumbnailByLanguage = it.nameThumbnailTha
                    it.nonShopByLanguage = it.nonShopTha
                    it.urlImageListByLanguage = it.urlImageThList
                    it.conditionDescByLanguage = it.conditionDescTha
                  }
                }
                // === compares references, so two distinct items with equal content are both kept.
                if (resultData.none { item -> item === it }) resultData.add(it)
              }
            }
          }

          // mPrivileges and _privileges receive the same filtered list, then a UI state with
          // showProgress false is emitted.
          model.mPrivileges = resultData
          model._privileges.setValue(resultData)
          model.emitUiState(showProgress = false) }else {
          // Any other result code is parsed as an integer for ApiResponseError; for example, 50000
          // gives 50000.
          model.emitUiState(error = ApiResponseError(Integer.parseInt(response.resultCode)))
        }
      }
      else -> {
        // Every class id other than 0 and 2 lands here and expects a ProfileConfirmCardViewModel
        // target holding the point card request error.
        val model = target as ProfileConfirmCardViewModel
        val requestGetPointCart = value as Throwable
        var errorObj = ResponseError()
        try {
          if (requestGetPointCart is HttpException) {
            val error = requestGetPointCart.response()?.errorBody()?.string()
            Log.e("API TRACK -> requestGetPointCard", "Status code: ${requestGetPointCart.code()}")
            Log.e("API TRACK", "Response: ${error}")
            val errorModel: ResponseError = Gson().fromJson<ResponseError>(error, ResponseError::class.java)

            model.getErrorByLang(errorModel)
            errorObj = errorModel
          } else if (requestGetPointCart is IOException) {
            val mMessage = model.getIOException(requestGetPointCart)
            model.getErrorByLang(errorObj)
            errorObj.resultCode = "9999"
            errorObj.handleErrorMessageByLang.description = mMessage
          } else {
            model.getErrorByLang(errorObj)
            errorObj.resultCode = "9999"
          }
          // Same mapping as id 0, but written to ProfileConfirmCardViewModel's own _responseError
          // with that view model's localization.
          model._responseError.setValue(errorObj)
        } catch (e: Exception) {
          model.getErrorByLang(errorObj)
          errorObj.resultCode = "9999"
          Log.e(ProfileConfirmCardViewModel.TAG, "requestGetPointCard: catch (e: Exception) -> $e")
          model._responseError.setValue(errorObj)
        }
      }
    }
  }
}
