/*
 * Carries four string fields that Gson reads from JSON by their serialized keys, and lets Android
 * pass the object in a Parcel by writing the strings in a fixed order and reading them back in
 * that same order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeleteAccountModel(
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("resultDescription")
    var resultDescription: String,
    @SerializedName("rowCount")
    var rowCount: String,
    @SerializedName("developerMessage")
    var developerMessage: String
) : Parcelable{

    constructor() : this("", "", "", "")

    /**
     * The order here is resultCode, resultDescription, rowCount, developerMessage; it must match
     * the constructor argument order used in createFromParcel, because the parcel stores only
     * values, not names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        out.writeString(resultDescription)
        out.writeString(rowCount)
        out.writeString(developerMessage)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeleteAccountModel> {
            override fun createFromParcel(parcel: Parcel): DeleteAccountModel {
                return DeleteAccountModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DeleteAccountModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
