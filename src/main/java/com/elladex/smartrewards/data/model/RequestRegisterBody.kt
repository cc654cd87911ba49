/*
 * Gson serialises this body into the register request under the @SerializedName keys, and
 * @Parcelize lets it move between screens. Since most parameters are Strings, a positional call
 * that shifts one argument still compiles and sends its values under the wrong keys.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of cmf/customers/register, built positionally by the profile form.
 */
@Parcelize
data class RequestRegisterBody(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("userType") val userType: String = "",
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("mobile") val mobile: String = "",
    @SerializedName("emailAddress") val emailAddress: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("birthdate") val birthdate: String = "",
    @SerializedName("barFlag") val barFlag: String = "",
    @SerializedName("userVerfication") val userVerfication: String = "",
    @SerializedName("profileImageSrc") val profileImageSrc: String = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String = "",
    @SerializedName("address") val address: List<Address> = listOf(),
) : Parcelable {

    /**
     * An address of a new customer. defaultFlag is a string here, while the update-profile Address
     * sends it as an Int.
     */
    @Parcelize
    data class Address(
        @SerializedName("addressType") val addressType: String = "",
        @SerializedName("addressInfo") val addressInfo: String = "",
        @SerializedName("postcode") val postcode: String = "",
        @SerializedName("defaultFlag") val defaultFlag: String = "",
    ) : Parcelable
}
