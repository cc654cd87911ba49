/*
 * Models a Gson-mapped policies response holding a developer message, a result code, a list of
 * policy entries and a row count, and flattens it into an Android Parcel. Writing puts down two
 * strings, the list size, each entry's eight strings and then rowCount. The parcel constructor
 * reads in exactly that order, so a change to one side must be mirrored in the other. The outer
 * type is a plain class rather than a data class, so unlike its nested entry it gets no generated
 * equals, hashCode or copy.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PoliciesModel(
    @field:SerializedName("developerMessage")
    var developerMessage: String,
    @field:SerializedName("resultCode")
    var resultCode: String,
    @field:SerializedName("resultData")
    var resultData: List<ResultData>,
    @field:SerializedName("rowCount")
    var rowCount: Int
): Parcelable {
    /**
     * The no-argument form gives empty strings, an empty list and a row count of zero.
     */
    constructor(): this("", "", emptyList(), 0)

    // The list is stored as its size followed by each item's own parcel data
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!, List(parcel.readInt()) { ResultData.createFromParcel(parcel) }, parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
        // The size is written before the entries so the reader knows how many to build; three
        // entries, for example, give 3, then 24 strings, then rowCount.
        parcel.writeInt(resultData.size)
        resultData.forEach { it.writeToParcel(parcel, flags) }
        // rowCount is written last, so it is read only after every entry has been consumed, and it
        // is never checked against the list size.
        parcel.writeInt(rowCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PoliciesModel> {
        override fun createFromParcel(parcel: Parcel) = PoliciesModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<PoliciesModel>(size)
    }

    /**
     * One policy entry in which every field is a string, including the ids and the dates.
     */
    data class ResultData(
        @field:SerializedName("createdBy")
        var createdBy: String,
        @field:SerializedName("createdDate")
        var createdDate: String,
        @field:SerializedName("enterprise_id")
        var enterprise_id: String,
        @field:SerializedName("policy_type_id")
        var policy_type_id: String,
        @field:SerializedName("subType")
        var subType: String,
        @field:SerializedName("type")
        var type: String,
        @field:SerializedName("updateBy")
        var updateBy: String,
        @field:SerializedName("updateDate")
        var updateDate: String
    ): Parcelable {
        constructor(): this("", "", "", "", "", "", "", "")

        /**
         * Reads eight strings in the order writeToParcel writes them; any null string fails the
         * not-null assertion.
         */
        constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createdBy)
            parcel.writeString(createdDate)
            parcel.writeString(enterprise_id)
            parcel.writeString(policy_type_id)
            parcel.writeString(subType)
            parcel.writeString(type)
            parcel.writeString(updateBy)
            parcel.writeString(updateDate)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel) = ResultData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ResultData>(size)
        }
    }
}
