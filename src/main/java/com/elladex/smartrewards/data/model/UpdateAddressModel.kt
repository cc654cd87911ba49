/*
 * Carries an address result parsed from JSON by Gson: a result code plus customer, address, type,
 * info, postcode and default flag values, all as strings. It copies itself to and from an Android
 * Parcel as seven strings in a fixed order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only resultCode is var; the other six stay fixed after construction. There is no toString
 * override, so the data class one is used.
 */
data class UpdateAddressModel(
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("addressId")
    val addressId: String,
    @SerializedName("addressType")
    val addressType: String,
    @SerializedName("addressInfo")
    val addressInfo: String,
    @SerializedName("postcode")
    val postcode: String,
    @SerializedName("defaultFlag")
    val defaultFlag: String
):Parcelable{
    /**
     * Seven blank strings, so Gson keeps empty values for absent keys.
     */
    constructor() : this("", "", "", "","","","") {

    }
    companion object CREATOR : Parcelable.Creator<UpdateAddressModel> {
        /**
         * Reads the seven strings in the order writeToParcel writes them. Since every field is a
         * string, a mismatch raises no error and just puts a value into the wrong field, such as
         * the postcode into addressInfo.
         */
        override fun createFromParcel(parcel: Parcel): UpdateAddressModel {
            return UpdateAddressModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateAddressModel) return false

        if (resultCode != other.resultCode) return false
        if (customerId != other.customerId) return false
        if (addressId != other.addressId) return false
        if (addressType != other.addressType) return false
        if (addressInfo != other.addressInfo) return false
        if (postcode != other.postcode) return false
        if (defaultFlag != other.defaultFlag) return false

        return true
    }
    /**
     * The write order must match createFromParcel field for field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        out.writeString(customerId)
        out.writeString(addressId)
        out.writeString(addressType)
        out.writeString(addressInfo)
        out.writeString(postcode)
        out.writeString(defaultFlag)
    }

}
