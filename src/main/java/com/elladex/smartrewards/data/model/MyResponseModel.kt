/*
 * Models a Gson-mapped response with a developer message, a result code and a list of nested stack
 * trace entries, and flattens it into an Android Parcel. Writing puts down two strings, then the
 * list size, then each entry's own fields. The parcel constructor replays that exact order, so any
 * change on one side must be mirrored on the other or later reads shift onto the wrong values.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MyResponseModel(
    @field:SerializedName("developerMessage")
    var developerMessage: String,
    @field:SerializedName("resultCode")
    var resultCode: String,
    @field:SerializedName("stackTrace")
    var stackTrace: List<StackTrace>
): Parcelable {
    /**
     * The no-argument form yields empty strings and an empty list.
     */
    constructor(): this("", "", emptyList())

    // The list is stored as its size followed by each item's own parcel data
    constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!, List(parcel.readInt()) { StackTrace.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
        // The size comes first so the reader knows how many entries to build; two entries, for
        // example, write 2 followed by two blocks of three strings and one int.
        parcel.writeInt(stackTrace.size)
        stackTrace.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<MyResponseModel> {
        override fun createFromParcel(parcel: Parcel) = MyResponseModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<MyResponseModel>(size)
    }

    /**
     * One entry in the stack trace, with three strings and an Int ret, each mapped from the JSON
     * key of the same name.
     */
    data class StackTrace(
        @field:SerializedName("developerMessage")
        var developerMessage: String,
        @field:SerializedName("node")
        var node: String,
        @field:SerializedName("resultCode")
        var resultCode: String,
        @field:SerializedName("ret")
        var ret: Int
    ): Parcelable {
        constructor(): this("", "", "", 0)

        /**
         * Reads in the same order that writeToParcel writes; a null string fails the not-null
         * assertion.
         */
        constructor(parcel: Parcel): this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(developerMessage)
            parcel.writeString(node)
            parcel.writeString(resultCode)
            parcel.writeInt(ret)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR: Parcelable.Creator<StackTrace> {
            override fun createFromParcel(parcel: Parcel) = StackTrace(parcel)
            override fun newArray(size: Int) = arrayOfNulls<StackTrace>(size)
        }
    }
}
