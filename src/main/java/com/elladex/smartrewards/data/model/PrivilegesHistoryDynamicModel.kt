/*
 * A Gson-mapped privilege history response: an envelope holding a result code, a developer
 * message, the system time and a list of ResultData records, with every value kept as a string.
 * Both classes implement Parcelable by hand so instances can travel between Android components.
 * Each secondary Parcel constructor reads values in exactly the order the matching writeToParcel
 * writes them. The outer class writes its list as a count followed by each entry's own fields, and
 * reads entries back through ResultData.CREATOR.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and fields
 * missing from the JSON stay as an empty string or an empty list.
 */
data class PrivilegesHistoryDynamicModel(
    @SerializedName("developerMessage") var developerMessage: String = "",
    @SerializedName("resultCode") var resultCode: String = "",
    @SerializedName("resultData") var resultData: List<ResultData> = listOf(),
    @SerializedName("systemTime") var systemTime: String = ""
    ): Parcelable{

    /**
     * Arguments are taken positionally from the parcel, so this order must mirror writeToParcel;
     * each !! throws NullPointerException if a null string was written in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // size-prefixed list of ResultData entries
        List(parcel.readInt()) { ResultData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    /**
     * Nothing but position identifies a value, so adding, removing or reordering a field means
     * changing the constructor above in the same way. With two entries the stream is
     * developerMessage, resultCode, 2, the 25 strings of entry 0, the 25 of entry 1, then
     * systemTime.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
        // An empty list writes 0, and the reader then builds an empty list before reading
        // systemTime.
        parcel.writeInt(resultData.size)
        for (data in resultData) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeString(systemTime)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * One history record with 25 string fields, all parceled in declaration order.
     */
    data class ResultData(
        @SerializedName("address") var address: String = "",
        @SerializedName("campaignId") var campaignId: String = "",
        @SerializedName("cardNo") var cardNo: String = "",
        @SerializedName("codeExpiryTime") var codeExpiryTime: String = "",
        @SerializedName("couponCodeType") var couponCodeType: String = "",
        @SerializedName("couponGeneratedSeqNo") var couponGeneratedSeqNo: String = "",
        @SerializedName("couponRef") var couponRef: String = "",
        @SerializedName("couponUseTime") var couponUseTime: String = "",
        @SerializedName("couponUsedSeqNo") var couponUsedSeqNo: String = "",
        @SerializedName("createdBy") var createdBy: String = "",
        @SerializedName("createdDate") var createdDate: String = "",
        @SerializedName("customerId") var customerId: String = "",
        @SerializedName("enterpriseId") var enterpriseId: String = "",
        @SerializedName("hkFlag") var hkFlag: String = "",
        @SerializedName("memberType") var memberType: String = "",
        @SerializedName("partnerSpecific") var partnerSpecific: String = "",
        @SerializedName("pointId") var pointId: String = "",
        @SerializedName("privilegeId") var privilegeId: String = "",
        @SerializedName("redeemCode") var redeemCode: String = "",
        @SerializedName("redeemPoint") var redeemPoint: String = "",
        @SerializedName("refDocNo") var refDocNo: String = "",
        @SerializedName("refTransactionId") var refTransactionId: String = "",
        @SerializedName("spendingNO") var spendingNO: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("transactionId") var transactionId: String = ""
    ): Parcelable{
        // The 25 reads fill the parameters in declaration order, so this list must stay aligned
        // with writeToParcel below or values land in the wrong properties.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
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
        ) {
        }

        // Fields are written back to back with no tags or per-entry length, so the outer reader
        // stays in step only because each entry always consumes exactly 25 strings.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(address)
            parcel.writeString(campaignId)
            parcel.writeString(cardNo)
            parcel.writeString(codeExpiryTime)
            parcel.writeString(couponCodeType)
            parcel.writeString(couponGeneratedSeqNo)
            parcel.writeString(couponRef)
            parcel.writeString(couponUseTime)
            parcel.writeString(couponUsedSeqNo)
            parcel.writeString(createdBy)
            parcel.writeString(createdDate)
            parcel.writeString(customerId)
            parcel.writeString(enterpriseId)
            parcel.writeString(hkFlag)
            parcel.writeString(memberType)
            parcel.writeString(partnerSpecific)
            parcel.writeString(pointId)
            parcel.writeString(privilegeId)
            parcel.writeString(redeemCode)
            parcel.writeString(redeemPoint)
            parcel.writeString(refDocNo)
            parcel.writeString(refTransactionId)
            parcel.writeString(spendingNO)
            parcel.writeString(status)
            parcel.writeString(transactionId)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Naming the companion CREATOR exposes the static CREATOR field Android looks up when
        // unparceling; the outer constructor also calls it directly for every list entry.
        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData {
                return ResultData(parcel)
            }

            /**
             * The array starts filled with nulls for the caller to populate.
             */
            override fun newArray(size: Int): Array<ResultData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Entry point for rebuilding the whole response, delegating to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PrivilegesHistoryDynamicModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegesHistoryDynamicModel {
            return PrivilegesHistoryDynamicModel(parcel)
        }

        override fun newArray(size: Int): Array<PrivilegesHistoryDynamicModel?> {
            return arrayOfNulls(size)
        }
    }
}
