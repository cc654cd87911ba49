/*
 * Holds a Gson-mapped reply made of a customer id, a developer message and a result code, and
 * carries it through a Parcel as three strings.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateGuestModel(
    @SerializedName("customerId")
    var customerId : String = "",
    @SerializedName("developerMessage")
    var developerMessage : String = "",
    @SerializedName("resultCode")
    var resultCode : String = ""
) : Parcelable {
    /**
     * Reads customerId, developerMessage and resultCode in the same order writeToParcel writes
     * them; changing the order on one side only would mix up the three values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
    }

    /**
     * Zero, because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateGuestModel> {
        override fun createFromParcel(parcel: Parcel): CreateGuestModel {
            return CreateGuestModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateGuestModel?> {
            return arrayOfNulls(size)
        }
    }
}
