/*
 * Holds a CMF profile lookup as Gson reads it. Every key is bound by @SerializedName, and defaults
 * fill in the keys that are absent. Both levels are @Parcelize, so a found customer can travel in
 * an Intent.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A customer of the CMF (getProfileByCustomerId / getProfileByUserId); resultData is empty when
 * nobody is found.
 */
@Parcelize
data class CMFCustomerModel(
    @SerializedName("developerMessage") var developerMessage: String = "",
    @SerializedName("resultCode") var resultCode: String = "",
    @SerializedName("resultData") var resultData: List<ResultData> = listOf(),
    @SerializedName("systemTime") var systemTime: String = ""
) : Parcelable {

    /**
     * One customer record. Only address and memberLink are nullable and read-only; they reuse
     * UserModel's Address and MemberLink types. A JSON null leaves them null, so callers check
     * them before iterating. The other fields are mutable strings, dates included, and are empty
     * when absent.
     */
    @Parcelize
    data class ResultData(
        @SerializedName("address") val address: List<UserModel.Address>? = listOf(),
        @SerializedName("barFlag") var barFlag: String = "",
        @SerializedName("birthdate") var birthdate: String = "",
        @SerializedName("createdDate") var createdDate: String = "",
        @SerializedName("customerId") var customerId: String = "",
        @SerializedName("emailAddress") var emailAddress: String = "",
        @SerializedName("enterpriseId") var enterpriseId: String = "",
        @SerializedName("firstName") var firstName: String = "",
        @SerializedName("gender") var gender: String = "",
        @SerializedName("lastName") var lastName: String = "",
        @SerializedName("memberLink") val memberLink: List<UserModel.MemberLink>? = listOf(),
        @SerializedName("mobile") var mobile: String = "",
        @SerializedName("updatedDate") var updatedDate: String = "",
        @SerializedName("userId") var userId: String = "",
        @SerializedName("userType") var userType: String = "",
        @SerializedName("userVerfication") var userVerfication: String = "",
        @SerializedName("profileImageSrc") var profileImageSrc: String = "",
        @SerializedName("profileImageUrl") var profileImageUrl: String = ""
    ) : Parcelable
}
