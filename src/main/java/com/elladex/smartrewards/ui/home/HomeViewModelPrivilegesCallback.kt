/*
 * Serves the privileges request for two view models, chosen by callbackId. With id 0, an
 * ApiPrivilegesModel response is reduced to the entries offered in the app language. Each kept
 * entry gets its ...ByLanguage fields filled from the matching Chn, Eng or Tha fields. The list is
 * then published on HomeViewModel and stored in MyApplication. With any other id, the Throwable is
 * turned into a ResponseError for a PrivilegesTabLayoutFragmentViewModel. On an OK activity
 * result, the whole result is handed to the YesNoAddCardFragment's host activity, which is then
 * finished. Each path casts owner to the type it expects.
 */
package com.elladex.smartrewards.ui.home

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

/**
 * Shared callback: with [callbackId] 0 it filters the privileges list for a [HomeViewModel],
 * with any other id it handles privileges request errors for a [PrivilegesTabLayoutFragmentViewModel].
 * Activity results are always delivered to a [YesNoAddCardFragment].
 */
class HomeViewModelPrivilegesCallback(val owner: Any, val callbackId: Int) :
    ActivityResultCallback<ActivityResult>, Consumer<Any> {

    override fun accept(obj: Any) { // io.reactivex.functions.Consumer
        // The error branch always returns, whether it succeeds or fails, so the filtering below
        // only runs for callbackId 0.
        if (callbackId != 0) {
            val privilegesTabLayoutFragmentViewModel = owner as PrivilegesTabLayoutFragmentViewModel
            val e = obj as Throwable
            var newResponseError = ResponseError()
            try {
                if (e is HttpException) {
                    var string: String? = null
                    val response = e.response()
                    if (response != null) {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            string = errorBody.string()
                        }
                    }
                    Log.e("API TRACK -> requestPrivileges", "Status code: " + e.code())
                    Log.e("API TRACK", "Response: " + string)
                    // The parsed error body becomes the published ResponseError once
                    // getErrorByLang has run on it. HTTP errors keep the server's own result code
                    // rather than "9999".
                    val errorModel: ResponseError = Gson().fromJson(string, ResponseError::class.java)
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(errorModel)
                    newResponseError = errorModel
                } else if (e is IOException) {
                    // For network failures, a default ResponseError is marked "9999". Its
                    // description is replaced with the text getIOException derives from the
                    // exception.
                    val iOException = privilegesTabLayoutFragmentViewModel.getIOException(e)
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                    newResponseError.resultCode = "9999"
                    newResponseError.handleErrorMessageByLang!!.description = iOException
                } else {
                    privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                    newResponseError.resultCode = "9999"
                }
                privilegesTabLayoutFragmentViewModel._responseError.setValue(newResponseError)
                return
            } catch (e2: Exception) {
                privilegesTabLayoutFragmentViewModel.getErrorByLang(newResponseError)
                newResponseError.resultCode = "9999"
                Log.e(PrivilegesTabLayoutFragmentViewModel.TAG, "requestPrivileges: catch (e: Exception) -> " + e2.message)
                privilegesTabLayoutFragmentViewModel._responseError.setValue(newResponseError)
                return
            }
        }
        val homeViewModel = owner as HomeViewModel
        val result = obj as ApiPrivilegesModel
        // resultData is assigned by reference, not copied. The language fields set below are
        // therefore written onto the same ResultData objects the response holds.
        val mResultModel = ApiPrivilegesModel()
        mResultModel.resultCode = result.resultCode
        mResultModel.developerMessage = result.developerMessage
        mResultModel.rowCount = result.rowCount
        mResultModel.systemTime = result.systemTime
        mResultModel.resultData = result.resultData
        // The app language is read once and decides which entries survive. An entry with no
        // matching code in langs is dropped, so an empty langs list, or a language outside cn, zh,
        // rCN, en and lo, yields an empty list.
        val myLang = MyApplication.myAppLanguage
        val listPrivileges = ArrayList<ApiPrivilegesModel.ResultData>()
        val tag = HomeViewModel.TAG
        Log.e(tag, "--- mResultModel.resultData Size ::" + mResultModel.resultData.size)
        for (model in mResultModel.resultData) {
            // A model is added at most once, for the first code in langs that matches the app
            // language, so langs ["th", "lo"] with app language "lo" puts it in the list once.
            for (langCode in model.langs) {
                var lang = langCode
                // "th" entries are shown for the Lao language setting
                if (lang == "th") {
                    lang = "lo"
                }
                if (myLang == lang) {
                    // Example: app language "lo" and langs ["th"]. "th" is remapped to "lo", it
                    // matches, and the Tha name, brand, thumbnail, non-shop, image list and
                    // condition fields are copied.
                    when (lang) {
                        "cn", "zh", "rCN" -> {
                            model.nameByLanguage = model.nameChn
                            model.brandNameByLanguage = model.brandNameChn
                            model.nameThumbnailByLanguage = model.nameThumbnailChn
                            model.nonShopByLanguage = model.nonShopChn
                            model.urlImageListByLanguage = model.urlImageChnList
                            model.conditionDescByLanguage = model.conditionDescChn
                        }
                        "en" -> {
                            model.nameByLanguage = model.nameEng
                            model.brandNameByLanguage = model.brandNameEng
                            model.nameThumbnailByLanguage = model.nameThumbnailEng
                            model.nonShopByLanguage = model.nonShopEng
                            model.urlImageListByLanguage = model.urlImageEnList
                            model.conditionDescByLanguage = model.conditionDescEng
                        }
                        "lo", "th" -> {
                            model.nameByLanguage = model.nameTha
                            model.brandNameByLanguage = model.brandNameTha
                            model.nameThumbnailByLanguage = model.nameThumbnailTha
                            model.nonShopByLanguage = model.nonShopTha
                            model.urlImageListByLanguage = model.urlImageThList
                            model.conditionDescByLanguage = model.conditionDescTha
                        }
                    }
                    listPrivileges.add(model)
                    break
                }
            }
        }
        Log.d(tag, "--- Home listPrivileges  ::" + listPrivileges.size)
        // The same list instance is set on privilegesListMyLang and stored in
        // MyApplication.privilegesSearchByLang, so a later change to one is seen through the
        // other.
        homeViewModel.privilegesListMyLang.setValue(listPrivileges)
        MyApplication.privilegesSearchByLang = listPrivileges
    }

    override fun onActivityResult(result: ActivityResult) { // androidx.activity.result.ActivityResultCallback
        val fragment = owner as YesNoAddCardFragment
        // Only RESULT_OK (-1) is handled. The whole ActivityResult, which is Parcelable, is stored
        // under the "result" extra. It becomes the host activity's OK result before that activity
        // finishes.
        if (result.resultCode == -1) {
            val intent = Intent()
            // The key "result" is the same one the policies callback uses when it forwards a
            // String, but here the value is the ActivityResult object itself.
            intent.putExtra("result", result)
            val activity = fragment.activity
            if (activity != null) {
                activity.setResult(-1, intent)
            }
            val activity2 = fragment.activity
            if (activity2 != null) {
                activity2.finish()
            }
        }
    }
}
