/*
 * Delivers successful responses to three view models, with lambdaId choosing which one. Branch 0
 * reshapes the first privilege of an ApiPrivilegesModel into a single ResultData for
 * HomeViewModel. Branch 1 sorts cover pages and filters them by the app language for
 * CoverPageListViewModel. Any other id hands a GetOtpModel to RedeemOTPViewModel unchanged. Each
 * branch builds its result fully before it sets the view model's value once, and the language is
 * read from MyApplication.myAppLanguage at the moment accept runs.
 */
package com.elladex.smartrewards.ui.home

import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.ui.coverpage.CoverPageListViewModel
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPViewModel

import io.reactivex.functions.Consumer

class HomeViewModelExternalSyntheticLambda2(
    @JvmField val viewModel: ViewModel,
    // Selects which view model callback this consumer runs
    @JvmField val lambdaId: Int
) : Consumer<Any> {

    /**
     * viewModel and obj are cast per branch, so a lambdaId paired with the wrong view model or
     * response type throws ClassCastException.
     */
    override fun accept(obj: Any) {
        when (lambdaId) {
            0 -> {
                val homeViewModel = viewModel as HomeViewModel
                val response = obj as ApiPrivilegesModel
                // Only resultData[0] is read and any further entries are ignored; an empty
                // resultData throws IndexOutOfBoundsException from this branch.
                val privilegesByIdModel = ApiPrivilegesModel.ResultData()
                val myAppLanguage = MyApplication.myAppLanguage
                privilegesByIdModel.privilegeId = response.resultData[0].privilegeId
                privilegesByIdModel.campaignId = response.resultData[0].campaignId
                privilegesByIdModel.privilegeStartDate = response.resultData[0].privilegeStartDate
                privilegesByIdModel.privilegeEndDate = response.resultData[0].privilegeEndDate
                privilegesByIdModel.maxQuantity = response.resultData[0].maxQuantity
                privilegesByIdModel.maxQuota = response.resultData[0].maxQuota
                privilegesByIdModel.urlImage = response.resultData[0].urlImage
                privilegesByIdModel.privPolicy = response.resultData[0].privPolicy
                privilegesByIdModel.duplicateLimitNo = response.resultData[0].duplicateLimitNo
                privilegesByIdModel.duplicatePeriodNo = response.resultData[0].duplicatePeriodNo
                privilegesByIdModel.duplicatePeriodUnit = response.resultData[0].duplicatePeriodUnit
                privilegesByIdModel.remainingQuantity = response.resultData[0].remainingQuantity
                privilegesByIdModel.remainingQuota = response.resultData[0].remainingQuota
                privilegesByIdModel.refundQuantity = response.resultData[0].refundQuantity
                privilegesByIdModel.codeLifetime = response.resultData[0].codeLifetime
                privilegesByIdModel.otpFlag = response.resultData[0].otpFlag
                privilegesByIdModel.point = response.resultData[0].point
                privilegesByIdModel.pointId = response.resultData[0].pointId
                privilegesByIdModel.qrReaderFlag = response.resultData[0].qrReaderFlag
                privilegesByIdModel.quantity = response.resultData[0].quantity
                privilegesByIdModel.quota = response.resultData[0].quota
                privilegesByIdModel.campaignExpiryDate = response.resultData[0].campaignExpiryDate
                privilegesByIdModel.privilegeState = response.resultData[0].privilegeState
                privilegesByIdModel.codeLifetime = response.resultData[0].codeLifetime
                // This picks one set of localized fields for the six ByLanguage properties; for
                // example, "lo" and "th" both copy the Tha fields. A language outside these codes
                // leaves those properties as ResultData() initialized them.
                when (myAppLanguage) {
                    "lo", "th" -> {
                        privilegesByIdModel.nameByLanguage = response.resultData[0].nameTha
                        privilegesByIdModel.brandNameByLanguage = response.resultData[0].brandNameTha
                        privilegesByIdModel.nameThumbnailByLanguage = response.resultData[0].nameThumbnailTha
                        privilegesByIdModel.nonShopByLanguage = response.resultData[0].nonShopTha
                        privilegesByIdModel.urlImageListByLanguage = response.resultData[0].urlImageThList
                        privilegesByIdModel.conditionDescByLanguage = response.resultData[0].conditionDescTha
                    }
                    "en" -> {
                        privilegesByIdModel.nameByLanguage = response.resultData[0].nameEng
                        privilegesByIdModel.brandNameByLanguage = response.resultData[0].brandNameEng
                        privilegesByIdModel.nameThumbnailByLanguage = response.resultData[0].nameThumbnailEng
                        privilegesByIdModel.nonShopByLanguage = response.resultData[0].nonShopEng
                        privilegesByIdModel.urlImageListByLanguage = response.resultData[0].urlImageEnList
                        privilegesByIdModel.conditionDescByLanguage = response.resultData[0].conditionDescEng
                    }
                    "cn", "zh", "rCN" -> {
                        privilegesByIdModel.nameByLanguage = response.resultData[0].nameChn
                        privilegesByIdModel.brandNameByLanguage = response.resultData[0].brandNameChn
                        privilegesByIdModel.nameThumbnailByLanguage = response.resultData[0].nameThumbnailChn
                        privilegesByIdModel.nonShopByLanguage = response.resultData[0].nonShopChn
                        privilegesByIdModel.urlImageListByLanguage = response.resultData[0].urlImageChnList
                        privilegesByIdModel.conditionDescByLanguage = response.resultData[0].conditionDescChn
                    }
                }
                // The value is set only after every field is copied, so it never holds a
                // half-filled model.
                homeViewModel.privilegesByIdModelObj.value = privilegesByIdModel
            }
            1 -> {
                val coverPageListViewModel = viewModel as CoverPageListViewModel
                val response = obj as CoverPageModel
                val processCoverPageModel = CoverPageModel()
                processCoverPageModel.resultCode = response.resultCode
                processCoverPageModel.resultDescription = response.resultDescription
                processCoverPageModel.rowCount = response.rowCount
                // The newest createdDate comes first. Items with equal createdDate are ordered by
                // the later publishStartDate first.
                processCoverPageModel.resultData = response.resultData.sortedWith(
                    compareByDescending<CoverPageModel.ResultData> { it.createdDate }
                        .thenByDescending { it.publishStartDate }
                )
                // The app's "th" and "lo" codes are both mapped to "lao", because that code is
                // compared against each item's langs below. For example, with "th", an item whose
                // langs is ["en", "lao"] matches on its second entry and takes coverPageName.lao
                // and imageCoverPage.lao.
                var myAppLanguage = MyApplication.myAppLanguage
                if (myAppLanguage == "th" || myAppLanguage == "lo") {
                    myAppLanguage = "lao"
                }
                val arrayList = ArrayList<CoverPageModel.ResultData>()
                for (resultData in processCoverPageModel.resultData) {
                    // Every entry of langs is compared, so an item is added once for each entry
                    // equal to the app language. Items with no match are left out of the list.
                    for (lang in resultData.langs) {
                        if (myAppLanguage == lang) {
                            // "cn", "zh" and "rCN" all read the cn fields. A matched code not
                            // listed here still adds the item but leaves its ByLanguage fields
                            // unchanged.
                            when (lang) {
                                "cn" -> {
                                    // These writes change the ResultData objects that came in the
                                    // response, because sortedWith builds a new list but keeps the
                                    // same elements.
                                    resultData.coverPageNameByLanguage = resultData.coverPageName.cn
                                    resultData.imageCoverPageByLanguage = resultData.imageCoverPage.cn
                                }
                                "en" -> {
                                    resultData.coverPageNameByLanguage = resultData.coverPageName.en
                                    resultData.imageCoverPageByLanguage = resultData.imageCoverPage.en
                                }
                                "zh" -> {
                                    resultData.coverPageNameByLanguage = resultData.coverPageName.cn
                                    resultData.imageCoverPageByLanguage = resultData.imageCoverPage.cn
                                }
                                "lao" -> {
                                    resultData.coverPageNameByLanguage = resultData.coverPageName.lao
                                    resultData.imageCoverPageByLanguage = resultData.imageCoverPage.lao
                                }
                                "rCN" -> {
                                    resultData.coverPageNameByLanguage = resultData.coverPageName.cn
                                    resultData.imageCoverPageByLanguage = resultData.imageCoverPage.cn
                                }
                            }
                            // Items keep the sorted order, because the outer loop walks the sorted
                            // list.
                            arrayList.add(resultData)
                        }
                    }
                }
                // The view model receives the filtered list, not processCoverPageModel.
                coverPageListViewModel.coverPageModel.value = arrayList
            }
            else -> {
                // Any lambdaId other than 0 or 1 lands here.
                val redeemOTPViewModel = viewModel as RedeemOTPViewModel
                val response = obj as GetOtpModel
                redeemOTPViewModel._getOtpModel.value = response
            }
        }
    }
}
