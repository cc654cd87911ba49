/*
 * Holds the privileges list as Gson reads it from JSON, each field bound to its key by
 * @SerializedName. Every constructor parameter has a default, so Kotlin gives the class a
 * no-argument constructor, and a key missing from the response leaves its default: an empty
 * string, an empty list or a rowCount of 0. Both this class and the nested ResultData are
 * @Parcelize, so a whole response or a single entry can be put into an Intent or Bundle. The
 * resultData list parcels only because its element type is Parcelable too.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The privileges list (privileges/read). The ...ByLanguage fields are not sent by the server: the
 * app fills them from the Chn/Eng/Tha fields for its language.
 */
@Parcelize
data class ApiPrivilegesModel(
    @SerializedName("developerMessage") var developerMessage: String = "",
    @SerializedName("resultCode") var resultCode: String = "",
    @SerializedName("resultData") var resultData: List<ResultData> = listOf(),
    @SerializedName("rowCount") var rowCount: Int = 0,
    @SerializedName("systemTime") var systemTime: String = ""
) : Parcelable {

    @Parcelize
    data class ResultData(
        @SerializedName("brandNameChn") var brandNameChn: String = "",
        @SerializedName("brandNameEng") var brandNameEng: String = "",
        @SerializedName("brandNameTha") var brandNameTha: String = "",
        @SerializedName("campaignActivationDate") var campaignActivationDate: String = "",
        @SerializedName("campaignExpiryDate") var campaignExpiryDate: String = "",
        @SerializedName("campaignId") var campaignId: String = "",
        @SerializedName("campaignPeriod") var campaignPeriod: String = "",
        @SerializedName("campaignState") var campaignState: String = "",
        @SerializedName("categoryId") var categoryId: String = "",
        @SerializedName("codeLifetime") var codeLifetime: String = "",
        @SerializedName("conditionDescChn") var conditionDescChn: String = "",
        @SerializedName("conditionDescEng") var conditionDescEng: String = "",
        @SerializedName("conditionDescTha") var conditionDescTha: String = "",
        @SerializedName("couponCodeType") var couponCodeType: String = "",
        @SerializedName("couponSeqFlag") var couponSeqFlag: String = "",
        @SerializedName("createdBy") var createdBy: String = "",
        @SerializedName("createdDate") var createdDate: String = "",
        @SerializedName("duplicateLimitNo") var duplicateLimitNo: String = "",
        @SerializedName("duplicatePeriodNo") var duplicatePeriodNo: String = "",
        @SerializedName("duplicatePeriodUnit") var duplicatePeriodUnit: String = "",
        @SerializedName("enterpriseId") var enterpriseId: String = "",
        @SerializedName("langs") var langs: List<String> = listOf(),
        @SerializedName("maxQuantity") var maxQuantity: String = "",
        @SerializedName("maxQuota") var maxQuota: String = "",
        @SerializedName("nameChn") var nameChn: String = "",
        @SerializedName("nameEng") var nameEng: String = "",
        @SerializedName("nameTha") var nameTha: String = "",
        @SerializedName("nameThumbnailChn") var nameThumbnailChn: String = "",
        @SerializedName("nameThumbnailEng") var nameThumbnailEng: String = "",
        @SerializedName("nameThumbnailTha") var nameThumbnailTha: String = "",
        @SerializedName("nonShopChn") var nonShopChn: String = "",
        @SerializedName("nonShopEng") var nonShopEng: String = "",
        @SerializedName("nonShopTha") var nonShopTha: String = "",
        @SerializedName("otpFlag") var otpFlag: String = "",
        @SerializedName("personalizeRuleList") var personalizeRuleList: String = "",
        @SerializedName("point") var point: String = "",
        @SerializedName("pointId") var pointId: String = "",
        @SerializedName("priority") var priority: String = "",
        @SerializedName("privPolicy") var privPolicy: List<String> = listOf(),
        @SerializedName("privilegeEndDate") var privilegeEndDate: String = "",
        @SerializedName("privilegeId") var privilegeId: String = "",
        @SerializedName("privilegeStartDate") var privilegeStartDate: String = "",
        @SerializedName("privilegeState") var privilegeState: String = "",
        @SerializedName("publishEndDate") var publishEndDate: String = "",
        @SerializedName("publishFlag") var publishFlag: String = "",
        @SerializedName("publishStartDate") var publishStartDate: String = "",
        @SerializedName("qrReaderFlag") var qrReaderFlag: String = "",
        @SerializedName("quantity") var quantity: String = "",
        @SerializedName("quota") var quota: String = "",
        @SerializedName("redeemCodeFormat") var redeemCodeFormat: String = "",
        @SerializedName("redeemCodeLength") var redeemCodeLength: String = "",
        @SerializedName("redeemNo") var redeemNo: String = "",
        @SerializedName("redeemUnit") var redeemUnit: String = "",
        @SerializedName("refundQuantity") var refundQuantity: String = "",
        @SerializedName("remainingQuantity") var remainingQuantity: String = "",
        @SerializedName("remainingQuota") var remainingQuota: String = "",
        @SerializedName("shopId") var shopId: String = "",
        @SerializedName("updatedBy") var updatedBy: String = "",
        @SerializedName("updatedDate") var updatedDate: String = "",
        @SerializedName("urlImage") var urlImage: String = "",
        @SerializedName("urlImageChnList") var urlImageChnList: String = "",
        @SerializedName("urlImageEnList") var urlImageEnList: String = "",
        @SerializedName("urlImageThList") var urlImageThList: String = "",
        @SerializedName("urlImageThumbnailList") var urlImageThumbnailList: String = "",
        @SerializedName("nameByLanguage") var nameByLanguage: String = "",
        @SerializedName("brandNameByLanguage") var brandNameByLanguage: String = "",
        @SerializedName("nameThumbnailByLanguage") var nameThumbnailByLanguage: String = "",
        @SerializedName("nonShopByLanguage") var nonShopByLanguage: String = "",
        @SerializedName("urlImageListByLanguage") var urlImageListByLanguage: String = "",
        @SerializedName("conditionDescByLanguage") var conditionDescByLanguage: String = "",
        @SerializedName("categoryNameByLanguage") var categoryNameByLanguage: String = "",
    ) : Parcelable
}
