/*
 * Holds a JSON response mapped by Gson: a result code, a developer message and nested token data
 * with an Aut pair. The Parcelable code is written by hand so the object can pass between Android
 * components. Each level writes its own fields and then has its child write straight into the same
 * parcel, so the bytes run outer strings, ResultData fields, then Aut strings. Each Parcel
 * constructor must read in exactly the order its writeToParcel writes, because one swapped or
 * missing read shifts every later field.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RefreshTokenB2cModel(
    @SerializedName("resultCode") val resultCode: String = "",
    @SerializedName("developerMessage") val developerMessage: String = "",
    @SerializedName("resultData") val resultData: ResultData = ResultData()
) : Parcelable {
    data class ResultData(
        @SerializedName("accessToken") val accessToken: String = "",
        @SerializedName("refreshToken") val refreshToken: String = "",
        @SerializedName("tokenType") val tokenType: String = "",
        @SerializedName("tokenExpire") val tokenExpire: Int = 0,
        @SerializedName("aut") val aut: Aut = Aut()
    ) : Parcelable {
        data class Aut(
            @SerializedName("type") val type: String = "",
            @SerializedName("action") val action: String = ""
        ) : Parcelable {
            /**
             * Reads type and then action, mirroring writeToParcel. The !! throws if the parcel
             * holds a null string at that position.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(action)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android finds this companion through the name CREATOR when it rebuilds an Aut from a
             * parcel.
             */
            companion object CREATOR : Parcelable.Creator<Aut> {
                override fun createFromParcel(parcel: Parcel): Aut {
                    return Aut(parcel)
                }

                override fun newArray(size: Int): Array<Aut?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            Aut.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(accessToken)
            parcel.writeString(refreshToken)
            parcel.writeString(tokenType)
            parcel.writeInt(tokenExpire)
            // The Aut is written inline with no class header, so readers must call Aut.CREATOR
            // directly instead of a generic readParcelable.
            aut.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData {
                return ResultData(parcel)
            }

            override fun newArray(size: Int): Array<ResultData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the two outer strings before the ResultData block, matching the write order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ResultData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(developerMessage)
        // This must stay the last write, because the constructor reads the nested block only after
        // both strings.
        resultData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenB2cModel> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenB2cModel {
            return RefreshTokenB2cModel(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenB2cModel?> {
            return arrayOfNulls(size)
        }
    }
}
