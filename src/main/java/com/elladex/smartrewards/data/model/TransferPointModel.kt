/*
 * Holds a result code and a description parsed from JSON by Gson, and copies them to and from an
 * Android Parcel as two strings in a fixed order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferPointModel(
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("resultDescription")
    var resultDescription: String
):Parcelable{
    /**
     * Blank defaults for Gson, so a missing key leaves an empty string.
     */
    constructor() : this("", "") {

    }
    companion object CREATOR : Parcelable.Creator<TransferPointModel> {
        /**
         * Reads resultCode and then resultDescription, the order writeToParcel writes them; a null
         * string read throws because of !!.
         */
        override fun createFromParcel(parcel: Parcel): TransferPointModel {
            return TransferPointModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TransferPointModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferPointModel) return false

        if (resultCode != other.resultCode) return false
        if (resultDescription != other.resultDescription) return false

        return true
    }
    /**
     * Must keep the same order as createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        out.writeString(resultDescription)
    }
    override fun toString(): String {
        return "TransferPointModel(" +
                "resultCode=$resultCode, " +
                "resultDescription=$resultDescription" +
                ")"
    }

}
