package com.elladex.smartrewards.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response of cmf/customers/updateProfile.
 */
data class UpdateProfileModel(
    @SerializedName("developerMessage") var developerMessage: String = "",
    @SerializedName("resultCode") var resultCode: String = "",
    @SerializedName("resultDescription") var resultDescription: String = "",
    @SerializedName("systemTime") var systemTime: String = ""
)
