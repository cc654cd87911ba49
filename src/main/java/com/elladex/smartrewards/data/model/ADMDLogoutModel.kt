/*
 * Holds a logout reply whose three JSON keys map to string fields through Gson and can be passed
 * between Android components as a Parcelable.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ADMDLogoutModel (
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("resultDescription")
    var resultDescription: String,
    @SerializedName("developerMessage")
    var developerMessage: String

) : Parcelable {
    /**
     * Gson calls this no-arg constructor, so a key missing from the JSON leaves its field as ""
     * instead of null.
     */
    constructor() : this("", "", "")
}
