/*
 * Groups types that the history screens fill by hand rather than parse. None of them carries
 * @SerializedName, so any JSON made from them uses the Kotlin property names. The outer class only
 * holds the two nested types, and both are @Parcelize so a joined record can be passed between
 * screens.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A redemption of the history joined with its privilege, as the screens build it: the first 25
 * fields come from PrivilegesHistoryDynamicModel.ResultData, the rest from
 * ApiPrivilegesModel.ResultData.
 */
class PrivilegesHistoryObjModel {

    /**
     * Every field defaults to empty, so an object can be built with named arguments and only the
     * known values set. The texts keep their Chn, Eng and Tha variants next to the ...ByLanguage
     * copy. strRedeemBranch stays null until a branch is set, and it parcels only because
     * RedeemBranch is Parcelable too. isCouponUsetime is a string, not a Boolean.
     */
    @Parcelize
    data class PrivilegesHistoryObj(
        var address: String = "",
        var campaignId: String = "",
        var cardNo: String = "",
        var codeExpiryTime: String = "",
        var couponCodeType: String = "",
        var couponGeneratedSeqNo: String = "",
        var couponRef: String = "",
        var couponUseTime: String = "",
        var couponUsedSeqNo: String = "",
        var createdBy: String = "",
        var createdDate: String = "",
        var customerId: String = "",
        var enterpriseId: String = "",
        var hkFlag: String = "",
        var memberType: String = "",
        var partnerSpecific: String = "",
        var pointId: String = "",
        var privilegeId: String = "",
        var redeemCode: String = "",
        var redeemPoint: String = "",
        var refDocNo: String = "",
        var refTransactionId: String = "",
        var spendingNO: String = "",
        var status: String = "",
        var transactionId: String = "",
        var conditionDescChn: String = "",
        var conditionDescEng: String = "",
        var conditionDescTha: String = "",
        var nameThumbnailChn: String = "",
        var nameThumbnailEng: String = "",
        var nameThumbnailTha: String = "",
        var nonShopChn: String = "",
        var nonShopEng: String = "",
        var nonShopTha: String = "",
        var nameChn: String = "",
        var nameEng: String = "",
        var nameTha: String = "",
        var brandNameChn: String = "",
        var brandNameEng: String = "",
        var brandNameTha: String = "",
        var urlImage: String = "",
        var urlImageChnList: String = "",
        var urlImageEnList: String = "",
        var urlImageThList: String = "",
        var campaignExpiryDate: String = "",
        var privilegeEndDate: String = "",
        var privilegeStartDate: String = "",
        var nameByLanguage: String = "",
        var brandNameByLanguage: String = "",
        var nameThumbnailByLanguage: String = "",
        var nonShopByLanguage: String = "",
        var urlImageListByLanguage: String = "",
        var conditionDescByLanguage: String = "",
        var remainingQuota: String = "",
        var privPolicy: List<String> = listOf(),
        var isCouponUsetime: String = "",
        var strRedeemBranch: RedeemBranch? = null,
    ) : Parcelable

    /** The branch a coupon was redeemed at, by its Lao and English names. */
    @Parcelize
    data class RedeemBranch(
        var branchesName: String = "",
        var branchesNameEN: String = "",
    ) : Parcelable
}
