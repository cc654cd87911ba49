/*
 * Holds four string fields parsed by Gson from JSON: a result code, a description, a row count and
 * a developer message. It flattens them into an Android Parcel and back in a fixed order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * rowCount is a string, so it is kept as sent and never parsed as a number here.
 */
data class UpdateMemberLinkModel(
    @SerializedName("resultCode")
    val resultCode: String,
    @SerializedName("resultDescription")
    val resultDescription: String,
    @SerializedName("rowCount")
    val rowCount: String,
    @SerializedName("developerMessage")
    val developerMessage: String
):Parcelable{
    /**
     * Blank defaults for Gson, so any missing key leaves an empty string.
     */
    constructor() : this("", "", "", "") {

    }
    companion object CREATOR : Parcelable.Creator<UpdateMemberLinkModel> {
        override fun createFromParcel(parcel: Parcel): UpdateMemberLinkModel {
            // Reads the four strings in the order writeToParcel writes them; !! makes a null
            // string read throw.
            return UpdateMemberLinkModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateMemberLinkModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMemberLinkModel) return false

        if (resultCode != other.resultCode) return false
        if (resultDescription != other.resultDescription) return false
        if (rowCount != other.rowCount) return false
        if (developerMessage != other.developerMessage) return false

        return true
    }
    /**
     * The write order must match createFromParcel exactly, because all four values are strings and
     * a swap would go unnoticed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        out.writeString(resultDescription)
        out.writeString(rowCount)
        out.writeString(developerMessage)
    }
    override fun toString(): String {
        return "UpdateMemberLinkModel(" +
                "resultCode=$resultCode, " +
                "resultDescription=$resultDescription, " +
                "rowCount=$rowCount, " +
                "developerMessage=$developerMessage" +
                ")"
    }

}
