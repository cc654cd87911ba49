/*
 * Handles two unrelated results, chosen by classId. With 0, it is the error consumer of
 * requestCreateMemberLink, turning the Throwable into a localized ResponseError on
 * ProfileOTPViewModel's _responseErrorCMF. With any other classId, it is a success consumer for a
 * HighlightListViewModel: it keeps the highlight items that offer the app language and sets each
 * kept item's ByLanguage texts from the matching language fields. It then builds one
 * ApiPrivilegesModel per kept item through MyUtil and publishes that list to privilegesHighlights.
 * The target must be of the type its classId expects, because each branch casts it.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.highlights.HighlightListViewModel
import com.elladex.smartrewards.util.MyUtil
import io.reactivex.functions.Consumer
import java.io.IOException
import retrofit2.HttpException

internal class ProfileOTPViewModelCreateMemberLinkErrorConsumer(
    private val target: ViewModel,
    private val classId: Int
)
    : Consumer<Any> {
    override fun accept(tt: Any) {
        when (classId) {
            0 -> {
                // Same error mapping as the other error consumers: HTTP bodies are parsed, and
                // other failures get code "9999".
                val t = tt as Throwable
                (target as ProfileOTPViewModel).apply{
                    // Starts as an empty ResponseError, which IO and other failures keep.
                    var errorResp: ResponseError = ResponseError()
                    try {

                        if (t is HttpException) {
                            val status_code = t.code()
                            // The error body is read once and parsed into ResponseError; a body
                            // that isn't valid JSON makes Gson throw, which ends in the catch
                            // below.
                            val responseBodyString = t.response()?.errorBody()?.string()
                            Log.e("API TRACK -> requestCreateMemberLink", "Status code: $status_code")
                            Log.e("API TRACK", "Response: $responseBodyString")
                            val gson = Gson()
                            errorResp = gson.fromJson(responseBodyString, ResponseError::class.java)
                            // Fills handleErrorMessageByLang from the parsed texts of the app
                            // language.
                            target.getErrorByLang(errorResp)
                        }else if (t is IOException) {
                            val errMessage = target.getIOException(t)
                            // Localized first, then the description is replaced by the network
                            // message, so only the title stays localized.
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                            errorResp.handleErrorMessageByLang.description = errMessage
                        }else {
                            target.getErrorByLang(errorResp)
                            errorResp.resultCode = "9999"
                        }

                        // Shared with update member link errors, so one observer covers both link
                        // calls.
                        target._responseErrorCMF.value = errorResp
                    }catch (e: Exception){
                        target.getErrorByLang(errorResp)
                        errorResp.resultCode = "9999"
                        Log.e(ProfileOTPViewModel.TAG, "requestCreateMemberLink: catch (e: Exception) -> ${e.message}")
                        target._responseErrorCMF.value = errorResp
                    }
                }
            }
            else ->{
                // The raw highlight reply; its items are filtered by language below, and the
                // result goes to privilegesHighlights.
                val t = tt as PrivilegesHighlightsModel
                val TAG = HighlightListViewModel.TAG
                (target as HighlightListViewModel).apply{
                    Log.e(TAG, "requestPrivilegesHighlights: $t" )
                    // The reply's header fields and item list are set on a new model, whose
                    // resultData is the list walked below.
                    val pPrivilegesHighlightsModel = PrivilegesHighlightsModel()
                    pPrivilegesHighlightsModel.resultCode = t.resultCode
                    pPrivilegesHighlightsModel.developerMessage = t.developerMessage
                    pPrivilegesHighlightsModel.rowCount = t.rowCount
                    pPrivilegesHighlightsModel.systemTime = t.systemTime
                    pPrivilegesHighlightsModel.resultData = t.resultData

                    // Read once; every entry of every item is compared with this value.
                    val sdkLang = MyApplication.myAppLanguage

                    // The two lists are filled together, so index i of listPrivPolicy and of
                    // listApiPrivilegesModel describe the same item; only the second is published.
                    val listPrivPolicy: ArrayList<PrivilegesHighlightsModel.ResultData> = ArrayList()
                    val listApiPrivilegesModel: ArrayList<ApiPrivilegesModel.ResultData> = ArrayList()
                    // An item is added at most once, for the first entry in langs that equals the
                    // app language after the Thai-to-Lao mapping. For example, langs ["th", "lo"]
                    // with app language "lo" lists the item once. An item with no matching entry is
                    // left out.
                    for (privPolicy in pPrivilegesHighlightsModel.resultData) {

                        // Entries are checked in order, and the break after a match ends the scan
                        // for this item.
                        for (langsNode in privPolicy.langs) {
                            // A local copy, so the Thai mapping below leaves privPolicy.langs
                            // unchanged.
                            var tempLangCodeIso6391 = langsNode
                            // Thai entries are shown as Lao
                            if (tempLangCodeIso6391 == "th") {
                                tempLangCodeIso6391 = "lo"
                            }

                            // A match needs exact, case-sensitive equality, so "EN" does not match
                            // app language "en".
                            if (sdkLang == tempLangCodeIso6391) {
                                // The matched code picks which language fields become the
                                // ByLanguage texts; the item object from the reply is changed in
                                // place.
                                when (tempLangCodeIso6391) {
                                    //Chinese
                                    "cn", "zh", "rCN" -> {
                                        privPolicy.nameByLanguage = privPolicy.nameChn
                                        privPolicy.brandNameByLanguage = privPolicy.brandNameChn
                                        privPolicy.nameThumbnailByLanguage = privPolicy.nameThumbnailChn
                                        privPolicy.nonShopByLanguage = privPolicy.nonShopChn
                                        privPolicy.urlImageListByLanguage = privPolicy.urlImageChnList
                                        privPolicy.conditionDescByLanguage = privPolicy.conditionDescChn
                                        listPrivPolicy.add(privPolicy)
                                        // Collects the policyTypeId of every privPolicy entry, in
                                        // order and with duplicates kept, for the
                                        // ApiPrivilegesModel.
                                        val ppPolicyTypeId: ArrayList<String> = ArrayList<String>()
                                        for (policy in privPolicy.privPolicy) {
                                            ppPolicyTypeId.add(policy.policyTypeId)
                                        }
                                        // MyUtil builds the published object from the item after
                                        // its ByLanguage texts are set, so these steps must stay
                                        // in this order.
                                        listApiPrivilegesModel.add(
                                            MyUtil.createApiPrivilegesModelObj(
                                                privPolicy,
                                                ppPolicyTypeId
                                            )
                                        )
                                    }
                                    //English
                                    "en" -> {
                                        privPolicy.nameByLanguage = privPolicy.nameEng
                                        privPolicy.brandNameByLanguage = privPolicy.brandNameEng
                                        privPolicy.nameThumbnailByLanguage = privPolicy.nameThumbnailEng
                                        privPolicy.nonShopByLanguage = privPolicy.nonShopEng
                                        privPolicy.urlImageListByLanguage = privPolicy.urlImageEnList
                                        privPolicy.conditionDescByLanguage = privPolicy.conditionDescEng
                                        listPrivPolicy.add(privPolicy)
                                        val ppPolicyTypeId: ArrayList<String> = ArrayList()
                                        for (policy in privPolicy.privPolicy) {
                                            ppPolicyTypeId.add(policy.policyTypeId)
                                        }
                                        listApiPrivilegesModel.add(
                                            MyUtil.createApiPrivilegesModelObj(
                                                privPolicy,
                                                ppPolicyTypeId
                                            )
                                        )
                                    }
                                    // Lao/Thai
                                    "lo", "th" -> {
                                        // Lao uses the fields with the Tha suffix, the same texts
                                        // that Thai entries map to.
                                        privPolicy.nameByLanguage = privPolicy.nameTha
                                        privPolicy.brandNameByLanguage = privPolicy.brandNameTha
                                        privPolicy.nameThumbnailByLanguage = privPolicy.nameThumbnailTha
                                        privPolicy.nonShopByLanguage = privPolicy.nonShopTha
                                        privPolicy.urlImageListByLanguage = privPolicy.urlImageThList
                                        privPolicy.conditionDescByLanguage = privPolicy.conditionDescTha
                                        listPrivPolicy.add(privPolicy)
                                        val ppPolicyTypeId: ArrayList<String> = ArrayList()
                                        for (policy in privPolicy.privPolicy) {
                                            ppPolicyTypeId.add(policy.policyTypeId)
                                        }
                                        listApiPrivilegesModel.add(
                                            MyUtil.createApiPrivilegesModelObj(
                                                privPolicy,
                                                ppPolicyTypeId
                                            )
                                        )
                                    }
                                    // Other languages keep their current texts but are still listed
                                    else -> {
                                        // For example, app language "fr" with langs ["fr"] lists
                                        // the item with its ByLanguage texts unchanged.
                                        listPrivPolicy.add(privPolicy)
                                        val ppPolicyTypeId: ArrayList<String> = ArrayList()
                                        for (policy in privPolicy.privPolicy) {
                                            ppPolicyTypeId.add(policy.policyTypeId)
                                        }
                                        listApiPrivilegesModel.add(
                                            MyUtil.createApiPrivilegesModelObj(
                                                privPolicy,
                                                ppPolicyTypeId
                                            )
                                        )
                                    }
                                }
                                break
                            }
                        }
                    }
                    // Logs the number of kept items; the two sizes always match because both lists
                    // grow in the same branch.
                    Log.e(TAG, "requestPrivilegesHighlights: privPolicy -> " +  listPrivPolicy.size)
                    Log.e(TAG, "requestPrivilegesHighlights: listApiPrivilegesModel -> " +  listApiPrivilegesModel.size )
                    // Replaces the whole list; an empty reply, or one with no matching item,
                    // publishes an empty list.
                    privilegesHighlights.value = listApiPrivilegesModel

                }
            }
        }
    }
}
