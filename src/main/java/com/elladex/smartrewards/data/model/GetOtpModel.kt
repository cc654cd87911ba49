/*
 * Carries a one-time-password reply with a result code, a description and a single nested record
 * holding the password, its lifetime, and reference and transaction identifiers, all kept as
 * strings as Gson reads them from JSON under the SerializedName keys. Both classes are Parcelable:
 * the outer writer places the nested record's ten strings between resultCode and
 * resultDescription, and the outer CREATOR reads them back at that same point through the nested
 * CREATOR. Reads and writes must keep the same field order on both levels, because the parcel has
 * no field names or markers.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetOtpModel(

    @SerializedName("resultCode")
    var resultCode: String = "",

    @SerializedName("resultData")
    var resultData: ResultData = ResultData(),

    @SerializedName("resultDescription")
    var resultDescription: String = ""


): Parcelable {
    data class ResultData(

        @SerializedName("code")
        var code: String = "",

        @SerializedName("description")
        var description: String = "",

        @SerializedName("expirePassword")
        var expirePassword: String = "",

        @SerializedName("isSuccess")
        var isSuccess: String = "",

        @SerializedName("lifeTimeoutMins")
        var lifeTimeoutMins: String = "",

        @SerializedName("oneTimePassword")
        var oneTimePassword: String = "",

        @SerializedName("operName")
        var operName: String = "",

        @SerializedName("orderRef")
        var orderRef: String = "",

        @SerializedName("referenceNumber")
        var referenceNumber: String = "",

        @SerializedName("transactionID")
        var transactionID: String = ""

    ): Parcelable {
        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData {
                // Ten strings are read in constructor order, matching the ten writes below; a null
                // at any position makes readString()!! throw.
                return ResultData(
                    parcel.readString()!!,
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
                writeString(code)
                writeString(description)
                writeString(expirePassword)
                writeString(isSuccess)
                writeString(lifeTimeoutMins)
                writeString(oneTimePassword)
                writeString(operName)
                writeString(orderRef)
                writeString(referenceNumber)
                writeString(transactionID)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<GetOtpModel> {
        override fun createFromParcel(parcel: Parcel): GetOtpModel {
            // No count or presence flag comes before the nested record because exactly one is
            // written, so a full parcel is twelve strings: resultCode, the ten nested fields, then
            // resultDescription.
            return GetOtpModel(
                parcel.readString()!!,
                ResultData.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetOtpModel?> {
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
            resultData.writeToParcel(out,flags)
            writeString(resultDescription)
        }
    }


}
