/*
 * Carries a server reply holding a result code, a message, a row count and a list of member
 * records, filled from JSON by Gson through the SerializedName keys and passed between Android
 * components as a Parcelable. Each class writes its fields to a Parcel in a fixed order, and its
 * CREATOR reads them back in that same order, so adding, removing or reordering a field means
 * changing both sides together. The outer writer hands the parcel to each nested record in turn,
 * and the outer reader calls the nested CREATOR at the same point, so the records sit inline with
 * no tag between them.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetMasterMemberModel(

    @SerializedName("resultCode")
    var resultCode: String = "",

    @SerializedName("developerMessage")
    var developerMessage: String = "",

    @SerializedName("resultData")
    var resultData: List<ResultData> = listOf(),

    @SerializedName("rowCount")
    var rowCount: String = ""


): Parcelable {
    data class ResultData(

        @SerializedName("createdBy")
        var createdBy: String = "",

        @SerializedName("createdDate")
        var createdDate: String = "",

        @SerializedName("enterpriseId")
        var enterpriseId: String = "",

        @SerializedName("memberDescription")
        var memberDescription: String = "",

        @SerializedName("memberId")
        var memberId: String = "",

        @SerializedName("memberType")
        var memberType: String = "",

        @SerializedName("subMemberType")
        var subMemberType: String = "",

        @SerializedName("updatedBy")
        var updatedBy: String = "",

        @SerializedName("updatedDate")
        var updatedDate: String = ""

    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData {
                // Arguments follow constructor order, which matches the write order in
                // writeToParcel; each readString()!! throws if the parcel holds a null string at
                // that position.
                return ResultData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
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

        /**
         * Returning 0 tells the framework that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int  = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            with(out) {
                writeString(createdBy)
                writeString(createdDate)
                writeString(enterpriseId)
                writeString(memberDescription)
                writeString(memberId)
                writeString(memberType)
                writeString(subMemberType)
                writeString(updatedBy)
                writeString(updatedDate)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<GetMasterMemberModel> {
        override fun createFromParcel(parcel: Parcel): GetMasterMemberModel {
            return GetMasterMemberModel(
                parcel.readString()!!,
                parcel.readString()!!,
                // list is stored as its size followed by each item
                run {
                    // For two records the parcel holds the int 2 followed by eighteen strings,
                    // nine per record, and then rowCount; size also sets the list's starting
                    // capacity.
                    val size = parcel.readInt()
                    ArrayList<ResultData>(size).apply {
                        repeat(size) {
                            add(ResultData.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetMasterMemberModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        with(out) {
            writeString(resultCode)
            writeString(developerMessage)
            // The count must come before the records so the reader knows how many nested reads to
            // run before it reaches rowCount.
            writeInt(resultData.size)
            resultData.forEach {
                it.writeToParcel(out,flags)
            }
            writeString(rowCount)
        }
    }


}
