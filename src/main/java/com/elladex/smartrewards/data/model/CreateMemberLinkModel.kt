/*
 * Holds four string fields that Gson fills from JSON by their serialized keys, and flattens them
 * into an Android Parcel and back; writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateMemberLinkModel(
    @SerializedName("memberLinkId")
    var memberLinkId: String,
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("resultDescription")
    var resultDescription: String,
    @SerializedName("rowCount")
    var rowCount: String
) : Parcelable {
    /**
     * Gives Gson a no-argument constructor to build the object through, with every field starting
     * empty.
     */
    constructor() : this("", "", "", "")

    /**
     * Writes the four strings in declaration order; createFromParcel reads them back by position,
     * so reordering either side shifts every value into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(memberLinkId)
        out.writeString(resultCode)
        out.writeString(resultDescription)
        out.writeString(rowCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateMemberLinkModel> {
            // Each !! throws NullPointerException if the parcel holds a null string at that
            // position.
            override fun createFromParcel(parcel: Parcel): CreateMemberLinkModel {
                return CreateMemberLinkModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<CreateMemberLinkModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
