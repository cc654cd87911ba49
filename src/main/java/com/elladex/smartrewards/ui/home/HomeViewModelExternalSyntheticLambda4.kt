/*
 * Routes one Rx emission into a property of the view model given at construction, chosen by
 * classId. For 0 and 1 it takes an ApiPrivilegesModel and publishes a language-resolved copy of
 * its first privilege on HomeViewModel or CoverPageListViewModel. For 2 it publishes a
 * ConfirmOtpModel on RedeemOTPViewModel, and for any other value a GetVersionModel on
 * SettingViewModel. Each branch casts both the view model and the emission, so a classId paired
 * with the wrong view model or emission type throws ClassCastException.
 */
package com.elladex.smartrewards.ui.home

import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ConfirmOtpModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.ui.coverpage.CoverPageListViewModel
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPViewModel
import com.elladex.smartrewards.ui.setting.SettingViewModel

import io.reactivex.functions.Consumer

// classId selects which view model callback this consumer runs.
class HomeViewModelExternalSyntheticLambda4(private val viewModel: ViewModel, private val classId: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (classId) {
            0 -> {
                val model = viewModel as HomeViewModel
                // The published value is a new ResultData built from resultData's first element
                // only, so any further elements are dropped.
                model.privilegesByIdModelObj.value = toResultData(o as ApiPrivilegesModel)
            }
            1 -> {
                val model = viewModel as CoverPageListViewModel
                model.privilegesByIdModelObj.value = toResultData(o as ApiPrivilegesModel)
            }
            2 -> {
                val model = viewModel as RedeemOTPViewModel
                // The emission is stored as-is, with no copying or language mapping, unlike
                // branches 0 and 1.
                model._confirmOtpModel.value = o as ConfirmOtpModel
            }
            else -> {
                // Any classId other than 0, 1 or 2, including negative values, lands in this
                // branch.
                val model = viewModel as SettingViewModel
                model.updateVersion.value = o as GetVersionModel
            }
        }
    }

    // Copies the first privilege and picks the texts for the current app language.
    private fun toResultData(privilegesModel: ApiPrivilegesModel): ApiPrivilegesModel.ResultData {
        // Building a fresh ResultData means the language-specific fields below are set on the
        // copy, while the response item stays unchanged.
        val data = ApiPrivilegesModel.ResultData()
        // The language is read once, so every text field in this copy comes from the same language
        // even if the setting changes during the call.
        val myAppLanguage = MyApplication.myAppLanguage
        // An empty resultData makes this index throw, and accept passes that exception on to its
        // caller.
        val item = privilegesModel.resultData[0]
        data.privilegeId = item.privilegeId
        data.campaignId = item.campaignId
        data.privilegeStartDate = item.privilegeStartDate
        data.privilegeEndDate = item.privilegeEndDate
        data.maxQuantity = item.maxQuantity
        data.maxQuota = item.maxQuota
        data.urlImage = item.urlImage
        data.privPolicy = item.privPolicy
        data.duplicateLimitNo = item.duplicateLimitNo
        data.duplicatePeriodNo = item.duplicatePeriodNo
        data.duplicatePeriodUnit = item.duplicatePeriodUnit
        data.remainingQuantity = item.remainingQuantity
        data.remainingQuota = item.remainingQuota
        data.refundQuantity = item.refundQuantity
        data.codeLifetime = item.codeLifetime
        data.otpFlag = item.otpFlag
        data.point = item.point
        data.pointId = item.pointId
        data.qrReaderFlag = item.qrReaderFlag
        data.quantity = item.quantity
        data.quota = item.quota
        data.campaignExpiryDate = item.campaignExpiryDate
        data.privilegeState = item.privilegeState
        data.codeLifetime = item.codeLifetime
        // Example: "lo" takes the Tha fields, "rCN" takes the Chn fields, and "fr" matches no
        // branch, so the six ByLanguage fields keep whatever ResultData() gave them.
        when (myAppLanguage) {
            "th", "lo" -> {
                data.nameByLanguage = item.nameTha
                data.brandNameByLanguage = item.brandNameTha
                data.nameThumbnailByLanguage = item.nameThumbnailTha
                data.nonShopByLanguage = item.nonShopTha
                data.urlImageListByLanguage = item.urlImageThList
                data.conditionDescByLanguage = item.conditionDescTha
            }
            "en" -> {
                data.nameByLanguage = item.nameEng
                data.brandNameByLanguage = item.brandNameEng
                data.nameThumbnailByLanguage = item.nameThumbnailEng
                data.nonShopByLanguage = item.nonShopEng
                data.urlImageListByLanguage = item.urlImageEnList
                data.conditionDescByLanguage = item.conditionDescEng
            }
            "cn", "zh", "rCN" -> {
                data.nameByLanguage = item.nameChn
                data.brandNameByLanguage = item.brandNameChn
                data.nameThumbnailByLanguage = item.nameThumbnailChn
                data.nonShopByLanguage = item.nonShopChn
                data.urlImageListByLanguage = item.urlImageChnList
                data.conditionDescByLanguage = item.conditionDescChn
            }
        }
        return data
    }
}
