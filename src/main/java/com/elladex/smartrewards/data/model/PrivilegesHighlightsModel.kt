/*
 * Holds a JSON response read by Gson: a developer message, a result code, a list of privilege
 * entries, a row count and a system time. The whole tree can be passed between Android components
 * as a Parcelable. Each level writes its fields into the Parcel in a fixed order and reads them
 * back in that same order. The model writes its header, an entry count and then each ResultData
 * inline, and each ResultData does the same for its PrivPolicy entries. The parcel stores no field
 * names or version, so the write and read sides of each class must always change together.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, and any key missing from the JSON keeps its default: an empty string, an empty
 * list or a row count of zero.
 */
data class PrivilegesHighlightsModel(
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("resultData")
    var resultData: List<ResultData> = listOf(),
    @SerializedName("rowCount")
    var rowCount: Int = 0,
    @SerializedName("systemTime")
    var systemTime: String = ""
) : Parcelable {
    /**
     * One privilege entry. Counts, dates, flags and identifiers are all kept as strings exactly as
     * received, and the text fields come in suffixed per-language variants side by side. Like the
     * outer model, every parameter has a default, so absent JSON keys become empty strings or
     * empty lists.
     */
    data class ResultData(
        @SerializedName("brandNameChn")
        var brandNameChn: String = "",
        @SerializedName("brandNameEng")
        var brandNameEng: String = "",
        @SerializedName("brandNameTha")
        var brandNameTha: String = "",
        @SerializedName("campaignActivationDate")
        var campaignActivationDate: String = "",
        @SerializedName("campaignExpiryDate")
        var campaignExpiryDate: String = "",
        @SerializedName("campaignId")
        var campaignId: String = "",
        @SerializedName("campaignPeriod")
        var campaignPeriod: String = "",
        @SerializedName("campaignState")
        var campaignState: String = "",
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("codeLifetime")
        var codeLifetime: String = "",
        @SerializedName("conditionDescChn")
        var conditionDescChn: String = "",
        @SerializedName("conditionDescEng")
        var conditionDescEng: String = "",
        @SerializedName("conditionDescTha")
        var conditionDescTha: String = "",
        @SerializedName("couponCodeType")
        var couponCodeType: String = "",
        @SerializedName("couponSeqFlag")
        var couponSeqFlag: String = "",
        @SerializedName("createdBy")
        var createdBy: String = "",
        @SerializedName("createdDate")
        var createdDate: String = "",
        @SerializedName("duplicateLimitNo")
        var duplicateLimitNo: String = "",
        @SerializedName("duplicatePeriodNo")
        var duplicatePeriodNo: String = "",
        @SerializedName("duplicatePeriodUnit")
        var duplicatePeriodUnit: String = "",
        @SerializedName("enterpriseId")
        var enterpriseId: String = "",
        @SerializedName("langs")
        var langs: List<String> = listOf(),
        @SerializedName("maxQuantity")
        var maxQuantity: String = "",
        @SerializedName("maxQuota")
        var maxQuota: String = "",
        @SerializedName("nameChn")
        var nameChn: String = "",
        @SerializedName("nameEng")
        var nameEng: String = "",
        @SerializedName("nameTha")
        var nameTha: String = "",
        @SerializedName("nameThumbnailChn")
        var nameThumbnailChn: String = "",
        @SerializedName("nameThumbnailEng")
        var nameThumbnailEng: String = "",
        @SerializedName("nameThumbnailTha")
        var nameThumbnailTha: String = "",
        @SerializedName("nonShopChn")
        var nonShopChn: String = "",
        @SerializedName("nonShopEng")
        var nonShopEng: String = "",
        @SerializedName("nonShopTha")
        var nonShopTha: String = "",
        @SerializedName("otpFlag")
        var otpFlag: String = "",
        @SerializedName("personalizeRuleList")
        var personalizeRuleList: String = "",
        @SerializedName("point")
        var point: String = "",
        @SerializedName("pointId")
        var pointId: String = "",
        @SerializedName("priority")
        var priority: String = "",
        @SerializedName("privPolicy")
        var privPolicy: List<PrivPolicy> = listOf(),
        @SerializedName("privilegeEndDate")
        var privilegeEndDate: String = "",
        @SerializedName("privilegeId")
        var privilegeId: String = "",
        @SerializedName("privilegeStartDate")
        var privilegeStartDate: String = "",
        @SerializedName("privilegeState")
        var privilegeState: String = "",
        @SerializedName("publishEndDate")
        var publishEndDate: String = "",
        @SerializedName("publishFlag")
        var publishFlag: String = "",
        @SerializedName("publishStartDate")
        var publishStartDate: String = "",
        @SerializedName("qrReaderFlag")
        var qrReaderFlag: String = "",
        @SerializedName("quantity")
        var quantity: String = "",
        @SerializedName("quota")
        var quota: String = "",
        @SerializedName("redeemCodeFormat")
        var redeemCodeFormat: String = "",
        @SerializedName("redeemCodeLength")
        var redeemCodeLength: String = "",
        @SerializedName("redeemNo")
        var redeemNo: String = "",
        @SerializedName("redeemUnit")
        var redeemUnit: String = "",
        @SerializedName("refundQuantity")
        var refundQuantity: String = "",
        @SerializedName("remainingQuantity")
        var remainingQuantity: String = "",
        @SerializedName("remainingQuota")
        var remainingQuota: String = "",
        @SerializedName("shopId")
        var shopId: String = "",
        @SerializedName("updatedBy")
        var updatedBy: String = "",
        @SerializedName("updatedDate")
        var updatedDate: String = "",
        @SerializedName("urlImage")
        var urlImage: String = "",
        @SerializedName("urlImageChnList")
        var urlImageChnList: String = "",
        @SerializedName("urlImageEnList")
        var urlImageEnList: String = "",
        @SerializedName("urlImageThList")
        var urlImageThList: String = "",
        @SerializedName("urlImageThumbnailList")
        var urlImageThumbnailList: String = "",
        var nameByLanguage: String = "",
        var brandNameByLanguage: String = "",
        var nameThumbnailByLanguage: String = "",
        var nonShopByLanguage: String = "",
        var urlImageListByLanguage: String = "",
        var conditionDescByLanguage: String = "",
        @SerializedName("partnerId")
        var partnerId: String = ""
    ) : Parcelable {
        // Fields are read purely by position, so this sequence must match writeToParcel exactly:
        // 21 strings, the langs list, 16 strings, the policy count and policies, then 32 strings.
        // Adding, removing or reordering a property means editing both places in the same order,
        // or every later field is read from the wrong bytes.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            // Size-prefixed list of policies, each written without a null marker
            parcel.readInt().let { size ->
                ArrayList<PrivPolicy>(size).apply {
                    // A size of zero gives an empty list and reads nothing more here. Each policy
                    // consumes exactly three strings, so after the loop the next readString lands
                    // on privilegeEndDate.
                    repeat(size) { add(PrivPolicy.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        // Each block written here holds 69 strings, one string list and a count-prefixed policy
        // list. For example, an entry with one policy writes 69 strings, the langs list, the int
        // 1, then that policy's 3 strings.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, but every matching read uses !!. If any of these
            // properties holds null when written, the later read throws NullPointerException
            // instead of producing an entry.
            parcel.writeString(brandNameChn)
            parcel.writeString(brandNameEng)
            parcel.writeString(brandNameTha)
            parcel.writeString(campaignActivationDate)
            parcel.writeString(campaignExpiryDate)
            parcel.writeString(campaignId)
            parcel.writeString(campaignPeriod)
            parcel.writeString(campaignState)
            parcel.writeString(categoryId)
            parcel.writeString(codeLifetime)
            parcel.writeString(conditionDescChn)
            parcel.writeString(conditionDescEng)
            parcel.writeString(conditionDescTha)
            parcel.writeString(couponCodeType)
            parcel.writeString(couponSeqFlag)
            parcel.writeString(createdBy)
            parcel.writeString(createdDate)
            parcel.writeString(duplicateLimitNo)
            parcel.writeString(duplicatePeriodNo)
            parcel.writeString(duplicatePeriodUnit)
            parcel.writeString(enterpriseId)
            // writeStringList stores the element count and then each string, and
            // createStringArrayList rebuilds an ArrayList from that. An empty langs list
            // round-trips as an empty list.
            parcel.writeStringList(langs)
            parcel.writeString(maxQuantity)
            parcel.writeString(maxQuota)
            parcel.writeString(nameChn)
            parcel.writeString(nameEng)
            parcel.writeString(nameTha)
            parcel.writeString(nameThumbnailChn)
            parcel.writeString(nameThumbnailEng)
            parcel.writeString(nameThumbnailTha)
            parcel.writeString(nonShopChn)
            parcel.writeString(nonShopEng)
            parcel.writeString(nonShopTha)
            parcel.writeString(otpFlag)
            parcel.writeString(personalizeRuleList)
            parcel.writeString(point)
            parcel.writeString(pointId)
            parcel.writeString(priority)
            // The count is written first so the reading constructor knows how many policy blocks
            // follow. With two policies this writes the int 2 and then six strings.
            parcel.writeInt(privPolicy.size)
            for (policy in privPolicy) {
                // Policies are written inline rather than through writeParcelable, so no class
                // name or null marker is stored. The reader must therefore call PrivPolicy.CREATOR
                // directly, which the constructor does.
                policy.writeToParcel(parcel, flags)
            }
            parcel.writeString(privilegeEndDate)
            parcel.writeString(privilegeId)
            parcel.writeString(privilegeStartDate)
            parcel.writeString(privilegeState)
            parcel.writeString(publishEndDate)
            parcel.writeString(publishFlag)
            parcel.writeString(publishStartDate)
            parcel.writeString(qrReaderFlag)
            parcel.writeString(quantity)
            parcel.writeString(quota)
            parcel.writeString(redeemCodeFormat)
            parcel.writeString(redeemCodeLength)
            parcel.writeString(redeemNo)
            parcel.writeString(redeemUnit)
            parcel.writeString(refundQuantity)
            parcel.writeString(remainingQuantity)
            parcel.writeString(remainingQuota)
            parcel.writeString(shopId)
            parcel.writeString(updatedBy)
            parcel.writeString(updatedDate)
            parcel.writeString(urlImage)
            parcel.writeString(urlImageChnList)
            parcel.writeString(urlImageEnList)
            parcel.writeString(urlImageThList)
            parcel.writeString(urlImageThumbnailList)
            // These six properties have no @SerializedName, so Gson matches them by field name.
            // They are parcelled just before partnerId, so values set on them survive a round trip.
            parcel.writeString(nameByLanguage)
            parcel.writeString(brandNameByLanguage)
            parcel.writeString(nameThumbnailByLanguage)
            parcel.writeString(nonShopByLanguage)
            parcel.writeString(urlImageListByLanguage)
            parcel.writeString(conditionDescByLanguage)
            // partnerId is the last value in both this method and the constructor, so it is the
            // final string of each entry block. In the outer model, the next entry's block or
            // rowCount follows it directly.
            parcel.writeString(partnerId)
        }

        // No property holds a file descriptor, so there are no special contents to report.
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResultData> {
                // Delegates to the secondary constructor, which reads one full entry block,
                // including its nested policies, from the parcel's current position.
                override fun createFromParcel(parcel: Parcel): ResultData {
                    return ResultData(parcel)
                }

                // Supports unparcelling arrays of entries: the slots start null and are filled as
                // entries are read.
                override fun newArray(size: Int): Array<ResultData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A policy made of three strings that follows the same positional pattern on a smaller
        // scale. ResultData writes and reads it inline with no wrapper, three strings per policy.
        data class PrivPolicy(
            @SerializedName("policyTypeId")
            var policyTypeId: String = "",
            @SerializedName("subType")
            var subType: String = "",
            @SerializedName("type")
            var type: String = ""
        ) : Parcelable {
            /**
             * Reads in the order writeToParcel writes: policyTypeId, subType, type. A null string
             * here makes !! throw.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            /**
             * Writes exactly three strings and nothing else. ResultData's reader relies on that
             * fixed width to find privilegeEndDate after the last policy.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(policyTypeId)
                parcel.writeString(subType)
                parcel.writeString(type)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<PrivPolicy> {
                    override fun createFromParcel(parcel: Parcel): PrivPolicy {
                        return PrivPolicy(parcel)
                    }

                    override fun newArray(size: Int): Array<PrivPolicy?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Layout: developerMessage, resultCode, the entry count, each ResultData block, rowCount,
     * systemTime. For example, a model with two entries writes 2 strings, the int 2, two entry
     * blocks, then the int rowCount and one final string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
        // The count lets createFromParcel size its loop. With an empty resultData only 0 is
        // written and no entry blocks follow.
        parcel.writeInt(resultData.size)
        for (data in resultData) {
            // Entries are written inline with no class name or null marker, matching the direct
            // ResultData.CREATOR calls on the read side.
            data.writeToParcel(parcel, flags)
        }
        // rowCount is written as its own value and not derived from resultData.size, so after a
        // round trip the two keep whatever relation they had in the JSON.
        parcel.writeInt(rowCount)
        parcel.writeString(systemTime)
    }

    /**
     * The model holds no file descriptors, directly or through its entries.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrivilegesHighlightsModel> {
            override fun createFromParcel(parcel: Parcel): PrivilegesHighlightsModel {
                // The model is read here instead of in a secondary constructor, but in the same
                // order writeToParcel uses. Each !! turns a null string into a
                // NullPointerException.
                val developerMessage = parcel.readString()!!
                val resultCode = parcel.readString()!!
                // This value is both the ArrayList capacity and the loop count. A value of 0
                // yields an empty list and moves straight on to rowCount.
                val size = parcel.readInt()
                val resultData = ArrayList<ResultData>(size)
                // Each ResultData reads its whole block, including its nested policies, before the
                // next one starts, so the parcel is positioned at rowCount once the loop ends.
                repeat(size) { resultData.add(ResultData.CREATOR.createFromParcel(parcel)) }
                val rowCount = parcel.readInt()
                val systemTime = parcel.readString()!!
                // Values are passed positionally in the primary constructor's order:
                // developerMessage, resultCode, resultData, rowCount, systemTime.
                return PrivilegesHighlightsModel(developerMessage, resultCode, resultData, rowCount, systemTime)
            }

            // Supports unparcelling arrays of models: the array starts filled with nulls.
            override fun newArray(size: Int): Array<PrivilegesHighlightsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
