/*
 * Models a Gson-mapped upload response holding a result code, a status message and a nested image
 * URL, and lets it pass through an Android Parcel. The outer writer writes its two strings and
 * then hands the same parcel to the nested writer. The parcel constructor reads back in that
 * order, so the write and read sequences must be changed together.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobileUploadModel(
    @field:SerializedName("resultCode")
    var resultCode: String,
    @field:SerializedName("statusMessage")
    var statusMessage: String,
    @field:SerializedName("data")
    val resultData: ResultData
): Parcelable {
    /**
     * The no-argument form gives empty strings and a nested result with an empty URL.
     */
    constructor(): this("", "", ResultData())

    data class ResultData(
        @field:SerializedName("imageUrl")
        val imageUrl: String = ""
    ): Parcelable {
        // A null string in the parcel fails the not-null assertion here and throws.
        constructor(parcel: Parcel): this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageUrl)
        }

        override fun describeContents() = 0

        companion object CREATOR: Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel) = ResultData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ResultData>(size)
        }
    }

    /**
     * Reads the two strings first, then lets the nested creator take the image URL from the next
     * position in the parcel.
     */
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!, ResultData.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(statusMessage)
        resultData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileUploadModel> {
        override fun createFromParcel(parcel: Parcel) = MobileUploadModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MobileUploadModel>(size)
    }
}
