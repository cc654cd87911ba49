/*
 * Maps the email, id, name and picture JSON keys to Parcelable string fields.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class B2CUserInfoModel (
    @SerializedName("email")
    var email: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("picture")
    var picture: String

) : Parcelable {
    /**
     * Gson uses this no-arg constructor, so any missing key stays "" instead of null.
     */
    constructor() : this("", "", "", "")
}
