package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of cmf/address/update, in the shape UpdateAddressModel answers with.
 */
@Parcelize
data class RequestUpdateAddress(
    @SerializedName("customerId") val customerId: String = "",
    @SerializedName("addressId") val addressId: String = "",
    @SerializedName("addressType") val addressType: String = "",
    @SerializedName("addressInfo") val addressInfo: String = "",
    @SerializedName("postcode") val postcode: String = "",
    @SerializedName("defaultFlag") val defaultFlag: String = "",
) : Parcelable
