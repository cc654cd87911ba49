/*
 * Maps a JSON reply holding a list of person records into Gson-filled objects and lets both the
 * reply and each record travel through an Android Parcel. The outer writeToParcel writes its
 * strings, then a count, then hands the parcel to each ResultData to append its own 16 values. The
 * outer CREATOR reads the count and calls ResultData.CREATOR that many times at the same position.
 * Both classes depend on write and read order matching exactly, since the parcel carries no field
 * names.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetGuestModel (
    @SerializedName("developerMessage")
    var developerMessage: String,
    @SerializedName("resultCode")
    var resultCode: String,
    @SerializedName("resultData")
    var resultData: List<ResultData>,
    @SerializedName("rowCount")
    var rowCount: String
) : Parcelable {
    constructor() : this("", "", listOf(), "")

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(developerMessage)
        out.writeString(resultCode)
        // list size first, then each entry
        out.writeInt(resultData.size)
        // Each entry appends its fields straight into the same parcel, so entries sit back to back
        // after the count; map is used only for this side effect and the list it returns is not
        // used.
        resultData.map {
            it.writeToParcel(out, flags)
        }
        out.writeString(rowCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One record of resultData: two of its fields are string lists and the other 14 are strings,
     * and its parcel layout follows the declaration order below.
     */
    data class ResultData(
        @SerializedName("address")
        var address: List<String>,
        @SerializedName("barFlag")
        var barFlag: String,
        @SerializedName("birthdate")
        var birthdate: String,
        @SerializedName("createdDate")
        var createdDate: String,
        @SerializedName("customerId")
        var customerId: String,
        @SerializedName("emailAddress")
        var emailAddress: String,
        @SerializedName("enterpriseId")
        var enterpriseId: String,
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("gender")
        var gender: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("memberLink")
        var memberLink: List<String>,
        @SerializedName("mobile")
        var mobile: String,
        @SerializedName("updatedDate")
        var updatedDate: String,
        @SerializedName("userId")
        var userId: String,
        @SerializedName("userType")
        var userType: String,
        @SerializedName("userVerfication")
        var userVerfication: String
    ) : Parcelable {
        /**
         * Gson's no-argument path: both lists start empty and all 14 strings start empty, in the
         * same positional order as the primary constructor.
         */
        constructor() : this(listOf(), "", "", "", "", "", "", "", "", "", listOf(), "", "", "", "", "")

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeStringList stores the list length and then each string; createStringArrayList
            // in CREATOR reads that same layout back at the matching first and eleventh positions.
            out.writeStringList(address)
            out.writeString(barFlag)
            out.writeString(birthdate)
            out.writeString(createdDate)
            out.writeString(customerId)
            out.writeString(emailAddress)
            out.writeString(enterpriseId)
            out.writeString(firstName)
            out.writeString(gender)
            out.writeString(lastName)
            out.writeStringList(memberLink)
            out.writeString(mobile)
            out.writeString(updatedDate)
            out.writeString(userId)
            out.writeString(userType)
            out.writeString(userVerfication)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResultData> {
                // Reads the 16 values in the order writeToParcel wrote them; a null list or string
                // at any position makes its !! throw NullPointerException.
                override fun createFromParcel(parcel: Parcel): ResultData {
                    return ResultData(
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<ResultData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetGuestModel> {
            // Example: with two records the parcel holds developerMessage, resultCode, the int 2,
            // two blocks of 16 values, then rowCount; repeat(readInt()) consumes exactly those two
            // blocks before rowCount is read.
            override fun createFromParcel(parcel: Parcel): GetGuestModel {
                return GetGuestModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    mutableListOf<ResultData>().apply {
                        repeat(parcel.readInt()) {
                            add(ResultData.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<GetGuestModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
