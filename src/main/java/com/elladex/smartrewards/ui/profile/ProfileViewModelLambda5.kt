/*
 * Success handler that branches on classId. With 0 it stores a DeleteAccountModel in
 * ProfileViewModel.deleteAccountModel. With anything else it flattens a privilege reply for
 * PrivilegesFragmentViewModel. That branch reads only the first resultData entry and picks the
 * language-dependent fields by MyApplication.myAppLanguage. It copies the remaining fields one by
 * one into a new ResultData, which then replaces privilegesByIdModelObj.
 */
package com.elladex.smartrewards.ui.profile

import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.DeleteAccountModel
import com.elladex.smartrewards.ui.privileges.PrivilegesFragmentViewModel
import io.reactivex.functions.Consumer

class ProfileViewModelLambda5(private val target: ViewModel, private val classId: Int) : Consumer<Any> {
   override fun accept(item: Any) {
      when(classId) {
      0 -> {
         target as ProfileViewModel
         item as DeleteAccountModel
         target.deleteAccountModel.value = item
      }

      else -> {
         // Here target must be a PrivilegesFragmentViewModel and item an ApiPrivilegesModel; the
         // casts throw ClassCastException otherwise.
         target as PrivilegesFragmentViewModel
         item as ApiPrivilegesModel
         PrivilegesFragmentViewModel.TAG
         // A new object is built, so any field not copied below keeps ResultData's default, and
         // item itself is left unchanged.
         val data = ApiPrivilegesModel.ResultData()
         // "lo" and "th" both read the Tha fields. An unmatched language leaves every ByLanguage
         // field at its default, while the shared fields below are still copied. Example: with
         // "zh", nameByLanguage gets nameChn and urlImageListByLanguage gets urlImageChnList.
         when (MyApplication.myAppLanguage) {
            "en" -> {
               data.nameByLanguage =
                  item.resultData.get(0).nameEng
               data.brandNameByLanguage =
                  item.resultData.get(0).brandNameEng
               data.nameThumbnailByLanguage =
                  item.resultData.get(0).nameThumbnailEng
               data.nonShopByLanguage =
                  item.resultData.get(0).nonShopEng
               data.urlImageListByLanguage =
                  item.resultData.get(0).urlImageEnList
               data.conditionDescByLanguage =
                  item.resultData.get(0).conditionDescEng
            }

            "lo", "th" -> {
               data.nameByLanguage =
                  item.resultData.get(0).nameTha
               data.brandNameByLanguage =
                  item.resultData.get(0).brandNameTha
               data.nameThumbnailByLanguage =
                  item.resultData.get(0).nameThumbnailTha
               data.nonShopByLanguage =
                  item.resultData.get(0).nonShopTha
               data.urlImageListByLanguage =
                  item.resultData.get(0).urlImageThList
               data.conditionDescByLanguage =
                  item.resultData.get(0).conditionDescTha
            }

            "cn", "zh", "rCN" -> {
               data.nameByLanguage =
                  item.resultData.get(0).nameChn
               data.brandNameByLanguage =
                  item.resultData.get(0).brandNameChn
               data.nameThumbnailByLanguage =
                  item.resultData.get(0).nameThumbnailChn
               data.nonShopByLanguage =
                  item.resultData.get(0).nonShopChn
               data.urlImageListByLanguage =
                  item.resultData.get(0).urlImageChnList
               data.conditionDescByLanguage =
                  item.resultData.get(0).conditionDescChn
            }

            else -> {
            }
         }

         // Every line reads resultData.get(0). An empty resultData therefore throws here or in the
         // language branch above, before privilegesByIdModelObj is touched. Entries after the
         // first are ignored.
         data.privilegeId = item.resultData.get(0).privilegeId
         data.campaignId = item.resultData.get(0).campaignId
         data.privilegeStartDate = item.resultData.get(0).privilegeStartDate
         data.privilegeEndDate = item.resultData.get(0).privilegeEndDate
         data.maxQuantity = item.resultData.get(0).maxQuantity
         data.maxQuota = item.resultData.get(0).maxQuota
         data.urlImage = item.resultData.get(0).urlImage
         data.privPolicy = item.resultData.get(0).privPolicy
         data.duplicateLimitNo = item.resultData.get(0).duplicateLimitNo
         data.duplicatePeriodNo = item.resultData.get(0).duplicatePeriodNo
         data.duplicatePeriodUnit = item.resultData.get(0).duplicatePeriodUnit
         data.remainingQuantity = item.resultData.get(0).remainingQuantity
         data.remainingQuota = item.resultData.get(0).remainingQuota
         data.refundQuantity = item.resultData.get(0).refundQuantity
         data.codeLifetime = item.resultData.get(0).codeLifetime
         data.otpFlag = item.resultData.get(0).otpFlag
         data.point = item.resultData.get(0).point
         data.pointId = item.resultData.get(0).pointId
         data.qrReaderFlag = item.resultData.get(0).qrReaderFlag
         data.quantity = item.resultData.get(0).quantity
         data.quota = item.resultData.get(0).quota
         data.campaignExpiryDate = item.resultData.get(0).campaignExpiryDate
         data.privilegeState = item.resultData.get(0).privilegeState
         data.codeLifetime = item.resultData.get(0).codeLifetime
         target.privilegesByIdModelObj.value = data
      }

      }
   }
}
