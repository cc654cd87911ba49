package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of privilege/privileges/redeemCoupon. The detail and history screens build it positionally
 * (card type, campaign, member type, customer, privilege, point card); the history detail names
 * the brand, user, privilege, history, branch and venue instead.
 */
@Parcelize
data class RequestPrivilegeRedeemCouponBody(
    @SerializedName("subMemberType") val subMemberType: String = "",
    @SerializedName("campaignId") val campaignId: String = "",
    @SerializedName("memberType") val memberType: String = "",
    @SerializedName("customerId") val customerId: String = "",
    @SerializedName("privilegeId") val privilegeId: String = "",
    @SerializedName("pointCardId") val pointCardId: String = "",
    @SerializedName("brandId") val brandId: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("privilegeHistId") val privilegeHistId: String = "",
    @SerializedName("branchId") val branchId: String = "",
    @SerializedName("venueName") val venueName: String = "",
) : Parcelable
