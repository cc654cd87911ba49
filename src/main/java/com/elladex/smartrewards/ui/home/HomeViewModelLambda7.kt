/*
 * Handles two RxJava callbacks in one Consumer, chosen by classId. With 0, it takes a successful
 * highlights response for HomeViewModel, sorts it, and keeps the entries in the app language with
 * their localized fields filled in. It then converts them and publishes at most ten. Any other
 * classId treats the value as a failure of the point-card request and publishes a ResponseError on
 * PrivilegesHistoryViewModel. Target and value are cast without checks, so a caller must pair
 * classId with the matching view model and value type, or a ClassCastException is thrown.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log

import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import com.elladex.smartrewards.util.MyUtil

import io.reactivex.functions.Consumer

import java.io.IOException

import retrofit2.HttpException

class HomeViewModelLambda7(val target: ViewModel, val classId: Int) : Consumer<Any> {

   override fun accept(o: Any) {
      when (classId) {
         0 -> {
            val model = target as HomeViewModel
            val highlights = o as PrivilegesHighlightsModel
            val tag = HomeViewModel.TAG
            Log.e(tag, "requestPrivilegesHighlights: $highlights")
            val sortedModel = PrivilegesHighlightsModel()
            sortedModel.resultCode = highlights.resultCode
            sortedModel.developerMessage = highlights.developerMessage
            sortedModel.rowCount = highlights.rowCount
            sortedModel.systemTime = highlights.systemTime
            // Highest priority first, newest publish date among equal priorities
            sortedModel.resultData = highlights.resultData.sortedWith(
               PublishStartDateDescendingComparator(PriorityDescendingComparator())
            )
            val myAppLanguage = MyApplication.myAppLanguage
            Log.e(tag, "requestPrivilegesHighlights: myLang-> $myAppLanguage")
            val matchedHighlights = ArrayList<PrivilegesHighlightsModel.ResultData>()
            // buildList keeps the sorted order, so the ten taken later are the top ten by priority
            // and date among matching entries only.
            val apiPrivileges = buildList {
               for (data in sortedModel.resultData) {
                  // An item is added at most once, for its first language code that matches. For
                  // example, langs ["th", "lo"] with app language "lo" adds the item once.
                  for (langCode in data.langs) {
                     // Thai entries are shown for the Lao app language
                     val lang = if (langCode == "th") "lo" else langCode
                     if (myAppLanguage == lang) {
                        // A matching code outside these groups still adds the item and leaves its
                        // ByLanguage fields as they were.
                        when (lang) {
                           "lo", "th" -> {
                              data.nameByLanguage = data.nameTha
                              data.brandNameByLanguage = data.brandNameTha
                              data.nameThumbnailByLanguage = data.nameThumbnailTha
                              data.nonShopByLanguage = data.nonShopTha
                              data.urlImageListByLanguage = data.urlImageThList
                              data.conditionDescByLanguage = data.conditionDescTha
                           }
                           "en" -> {
                              data.nameByLanguage = data.nameEng
                              data.brandNameByLanguage = data.brandNameEng
                              data.nameThumbnailByLanguage = data.nameThumbnailEng
                              data.nonShopByLanguage = data.nonShopEng
                              data.urlImageListByLanguage = data.urlImageEnList
                              data.conditionDescByLanguage = data.conditionDescEng
                           }
                           "cn", "zh", "rCN" -> {
                              data.nameByLanguage = data.nameChn
                              data.brandNameByLanguage = data.brandNameChn
                              data.nameThumbnailByLanguage = data.nameThumbnailChn
                              data.nonShopByLanguage = data.nonShopChn
                              data.urlImageListByLanguage = data.urlImageChnList
                              data.conditionDescByLanguage = data.conditionDescChn
                           }
                        }
                        matchedHighlights.add(data)
                        // An entry with no privPolicy gives an empty id list.
                        val policyTypeIds = data.privPolicy.mapTo(ArrayList()) { it.policyTypeId }
                        add(MyUtil.createApiPrivilegesModelObj(data, policyTypeIds))
                        break
                     }
                  }
               }
            }
            // At most the first ten highlights are shown
            val topHighlights = ArrayList(apiPrivileges.take(10))
            // For example, fifteen matches publish the first ten, and no matches publish an empty
            // list.
            model.privilegesHighlights.value = topHighlights
         }
         else -> {
            val model = target as PrivilegesHistoryViewModel
            // This cast sits outside the try, so a value that is not a Throwable escapes this
            // handler.
            val e = o as Throwable
            var errorModel = ResponseError()
            try {
               if (e is HttpException) {
                  // The body is read once and reused for the log and the parse. If Gson cannot
                  // parse it, it throws before errorModel is replaced, so the catch publishes the
                  // fresh model with code "9999".
                  val body = e.response()?.errorBody()?.string()
                  Log.e("API TRACK -> requestGetPointCard", "Status code: ${e.code()}")
                  Log.e("API TRACK", "Response: $body")
                  val parsedError: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                  model.getErrorByLang(parsedError)
                  errorModel = parsedError
               } else if (e is IOException) {
                  val ioException = model.getIOException(e)
                  model.getErrorByLang(errorModel)
                  // resultCode is assigned after getErrorByLang, so "9999" is the stored code for
                  // non-HTTP failures.
                  errorModel.resultCode = "9999"
                  // If handleErrorMessageByLang is still null here, the !! throws, and the catch
                  // path publishes the model with code "9999" instead of the IO message.
                  errorModel.handleErrorMessageByLang!!.description = ioException
               } else {
                  model.getErrorByLang(errorModel)
                  errorModel.resultCode = "9999"
               }
               model._responseError.value = errorModel
            } catch (e2: Exception) {
               model.getErrorByLang(errorModel)
               errorModel.resultCode = "9999"
               Log.e(PrivilegesHistoryViewModel.TAG, "requestGetPointCard: catch (e: Exception) -> ${e2.message}")
               model._responseError.value = errorModel
            }
         }
      }
   }
}
