package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of cmf/memberLink/update: the link to change and the card it points at from now on.
 */
@Parcelize
data class RequestUpdateMemberLink(
    @SerializedName("memberLinkId") val memberLinkId: String = "",
    @SerializedName("memberId") val memberId: String = "",
    @SerializedName("memberCardId") val memberCardId: String = "",
) : Parcelable
