package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Body of admd/oauth/refreshTokenB2c: the stored refresh token.
 */
@Parcelize
data class RequestRefreshTokenB2cBody(
    @SerializedName("refreshToken")
    val refreshToken: String = "",
) : Parcelable
