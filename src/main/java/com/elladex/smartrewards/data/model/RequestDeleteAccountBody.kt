/*
 * Request body whose only field is customerId, sent under that JSON key. @Parcelize makes it
 * parcelable.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestDeleteAccountBody(
    @SerializedName("customerId")
    val customerId: String = "",
) : Parcelable
