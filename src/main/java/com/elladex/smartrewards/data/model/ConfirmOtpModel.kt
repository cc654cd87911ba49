/*
 * Holds a result code and description parsed by Gson and carries both through an Android Parcel as
 * two strings in field order; equals and hashCode work over both fields by value.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfirmOtpModel @JvmOverloads constructor(
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("resultDescription")
    var resultDescription: String = ""
) : Parcelable {
    override fun toString(): String {
        return "ConfirmOtpModel(resultCode=$resultCode, resultDescription=$resultDescription)"
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmOtpModel) return false

        if (resultCode != other.resultCode) return false
        if (resultDescription != other.resultDescription) return false

        return true
    }

    /**
     * With resultCode hash a and resultDescription hash b, the result is 31*a + b, so swapping the
     * two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = resultCode.hashCode()
        result = 31 * result + resultDescription.hashCode()
        return result
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.resultCode)
        out.writeString(this.resultDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmOtpModel> =
            object : Parcelable.Creator<ConfirmOtpModel> {
                // The two readString calls run left to right, so the first string read becomes
                // resultCode, matching the write order above; a null slot throws at its !!.
                override fun createFromParcel(parcel: Parcel): ConfirmOtpModel =
                    ConfirmOtpModel(parcel.readString()!!, parcel.readString()!!)

                override fun newArray(size: Int): Array<ConfirmOtpModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
