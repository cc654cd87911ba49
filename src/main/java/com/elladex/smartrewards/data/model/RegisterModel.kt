/*
 * Registration response mapped by Gson, holding a result code, a developer message and a
 * customerId. @Parcelize generates its Parcel code.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterModel(
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("customerId")
    var customerId: String = ""
): Parcelable
