/*
 * Gson serialises this body under the @SerializedName keys, and @Parcelize lets it pass between
 * screens. Its positional parameters are mostly Strings, so swapping two still compiles and sends
 * the wrong data; address comes after birthdate, not last.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of cmf/customers/updateProfile, built positionally by the profile form.
 */
@Parcelize
data class RequestUpdateProfileBody(
    @SerializedName("customerId") val customerId: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("emailAddress") val emailAddress: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("birthdate") val birthdate: String = "",
    @SerializedName("address") val address: List<Address> = listOf(),
    @SerializedName("profileImageSrc") val profileImageSrc: String = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String = "",
) : Parcelable {

    /**
     * Unlike the register Address, this one carries addressId to name a stored address. Its
     * defaultFlag is an Int that Gson writes as a JSON number, 0 by default.
     */
    @Parcelize
    data class Address(
        @SerializedName("addressId") val addressId: String = "",
        @SerializedName("addressType") val addressType: String = "",
        @SerializedName("addressInfo") val addressInfo: String = "",
        @SerializedName("postcode") val postcode: String = "",
        @SerializedName("defaultFlag") val defaultFlag: Int = 0,
    ) : Parcelable
}
