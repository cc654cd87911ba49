/*
 * Copies a privileges-highlight record into the ApiPrivilegesModel.ResultData shape through a
 * static factory on the companion. The factory reads each listed field of the source and passes it
 * on in the constructor's positional order, turning most of the values into text.
 */
package com.elladex.smartrewards.util

import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel

/**
 * The companion keeps one shared instance. (A Play-services measurement flag supplier that the
 * shrinker had merged into this class is left out: nothing in the app calls it.)
 */
class MyUtil {

    companion object {
        @JvmField
        val instance = MyUtil()

        @JvmStatic
        fun createApiPrivilegesModelObj(
            data: PrivilegesHighlightsModel.ResultData,
            list: ArrayList<String>
        ): ApiPrivilegesModel.ResultData {
            // Arguments are positional, so their order must match the ResultData constructor
            // exactly; inserting or dropping one shifts every later value into the wrong field,
            // and no compile error follows where neighbouring parameters share a type. Each string
            // template calls toString on its value, so a null field arrives as the text "null" and
            // a number such as 5 arrives as "5"; only langs and list are passed through unchanged.
            return ApiPrivilegesModel.ResultData(
                "${data.brandNameChn}",
                "${data.brandNameEng}",
                "${data.brandNameTha}",
                "${data.campaignActivationDate}",
                "${data.campaignExpiryDate}",
                "${data.campaignId}",
                "${data.campaignPeriod}",
                "${data.campaignState}",
                "${data.categoryId}",
                "${data.codeLifetime}",
                "${data.conditionDescChn}",
                "${data.conditionDescEng}",
                "${data.conditionDescTha}",
                "${data.couponCodeType}",
                "${data.couponSeqFlag}",
                "${data.createdBy}",
                "${data.createdDate}",
                "${data.duplicateLimitNo}",
                "${data.duplicatePeriodNo}",
                "${data.duplicatePeriodUnit}",
                "${data.enterpriseId}",
                data.langs,
                "${data.maxQuantity}",
                "${data.maxQuota}",
                "${data.nameChn}",
                "${data.nameEng}",
                "${data.nameTha}",
                "${data.nameThumbnailChn}",
                "${data.nameThumbnailEng}",
                "${data.nameThumbnailTha}",
                "${data.nonShopChn}",
                "${data.nonShopEng}",
                "${data.nonShopTha}",
                "${data.otpFlag}",
                "${data.personalizeRuleList}",
                "${data.point}",
                "${data.pointId}",
                "${data.priority}",
                list,
                "${data.privilegeEndDate}",
                "${data.privilegeId}",
                "${data.privilegeStartDate}",
                "${data.privilegeState}",
                "${data.publishEndDate}",
                "${data.publishFlag}",
                "${data.publishStartDate}",
                "${data.qrReaderFlag}",
                "${data.quantity}",
                "${data.quota}",
                "${data.redeemCodeFormat}",
                "${data.redeemCodeLength}",
                "${data.redeemNo}",
                "${data.redeemUnit}",
                "${data.refundQuantity}",
                "${data.remainingQuantity}",
                "${data.remainingQuota}",
                "${data.shopId}",
                "${data.updatedBy}",
                "${data.updatedDate}",
                "${data.urlImage}",
                "${data.urlImageChnList}",
                "${data.urlImageEnList}",
                "${data.urlImageThList}",
                "${data.urlImageThumbnailList}",
                "${data.nameByLanguage}",
                "${data.brandNameByLanguage}",
                "${data.nameThumbnailByLanguage}",
                "${data.nonShopByLanguage}",
                "${data.urlImageListByLanguage}",
                "${data.conditionDescByLanguage}",

                )

        }
    }
}
