/*
 * Error body returned by registration, mapped by Gson, with a code, a message and a list of
 * StackTrace entries. @Parcelize generates parceling for both classes.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterModelError(
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("stackTrace")
    var stackTrace: List<StackTrace> = listOf()
) : Parcelable {
    /**
     * Each entry has its own message, node, code and Int ret. It must be Parcelable because the
     * outer list is parceled with it.
     */
    @Parcelize
    data class StackTrace(
        @SerializedName("developerMessage")
        var developerMessage: String = "",
        @SerializedName("node")
        var node: String = "",
        @SerializedName("resultCode")
        var resultCode: String = "",
        @SerializedName("ret")
        var ret: Int = 0
    ) : Parcelable
}
