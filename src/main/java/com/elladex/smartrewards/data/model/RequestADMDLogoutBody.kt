/*
 * Request body that sends a single token under the JSON key access_token. @Parcelize makes it
 * parcelable.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestADMDLogoutBody(
    @SerializedName("access_token")
    val access_token: String = "",
) : Parcelable
