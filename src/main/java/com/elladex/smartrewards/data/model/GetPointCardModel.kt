/*
 * Holds the point-card list response that Gson fills from JSON, and lets it travel between Android
 * components as a Parcelable. The outer model and each ResultData item write their fields in a
 * fixed order, and the Parcel constructors read them back in that same order, so the two sides
 * must change together. Every constructor parameter has a default, so Kotlin generates a
 * no-argument constructor and fields absent from the JSON keep empty strings or an empty list.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetPointCardModel(
    @SerializedName("resultCode")
    val resultCode: String = "",
    @SerializedName("resultData")
    val resultData: List<ResultData> = listOf(),
    @SerializedName("resultDescription")
    val resultDescription: String = "",
    @SerializedName("rowCount")
    val rowCount: String = ""
) : Parcelable {
    /**
     * Reads in the exact order writeToParcel writes: resultCode, the item count and items,
     * resultDescription, then rowCount; the !! turns a null string in the parcel into a
     * NullPointerException instead of letting it reach a non-null property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // Count followed by each item's own parcel data, without per-item markers
        List(parcel.readInt()) { ResultData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    /**
     * with(parcel) makes this the Parcel, so each nested item is handed the same Parcel and
     * appends its fields at the current position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(resultCode)
        // The size prefix tells the constructor how many items to rebuild; for two cards the
        // parcel holds 2 followed by 12 strings, six per item.
        writeInt(resultData.size)
        for (item in resultData) {
            item.writeToParcel(this, flags)
        }
        writeString(resultDescription)
        writeString(rowCount)
    }

    /**
     * One point card from resultData; it has no presence marker in the parcel, so every item
     * always writes and reads all six strings.
     */
    data class ResultData(
        @SerializedName("pointAccumulate")
        val pointAccumulate: String = "",
        @SerializedName("pointCardFrom")
        val pointCardFrom: String = "",
        @SerializedName("pointCardId")
        val pointCardId: String = "",
        @SerializedName("pointCardType")
        var pointCardType: String = "",
        @SerializedName("pointsExpiredDate")
        val pointsExpiredDate: String = "",
        @SerializedName("registerDate")
        val registerDate: String = ""
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(pointAccumulate)
            writeString(pointCardFrom)
            writeString(pointCardId)
            writeString(pointCardType)
            writeString(pointsExpiredDate)
            writeString(registerDate)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when unmarshalling this type from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData = ResultData(parcel)

            override fun newArray(size: Int): Array<ResultData?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetPointCardModel> {
        override fun createFromParcel(parcel: Parcel): GetPointCardModel = GetPointCardModel(parcel)

        override fun newArray(size: Int): Array<GetPointCardModel?> = arrayOfNulls(size)
    }
}
