package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of privilege/privileges/useCoupon: the customer and the redeem code of the coupon used.
 */
@Parcelize
data class RequestPrivilegesUseCouponBody(
    @SerializedName("customerId") val customerId: String = "",
    @SerializedName("privilegeId") val privilegeId: String = "",
    @SerializedName("redeemCode") val redeemCode: String = "",
) : Parcelable
