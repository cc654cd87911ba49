/*
 * Holds the B2C token response, which nests tokens, an action and type pair and user details, and
 * makes the whole tree a Parcelable. Writing runs outer to inner: each level writes its own fields
 * and passes the same Parcel to its nested objects' writeToParcel at their place in the sequence,
 * and the Parcel constructors read back through the matching CREATORs in that same sequence.
 * Nested objects are written inline with no presence marker, so every level always writes and
 * expects a full object. All constructor parameters have defaults, so fields missing from the JSON
 * keep empty strings, zero or default nested objects.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTokenB2cModel(
    @SerializedName("developerMessage")
    val developerMessage: String = "",
    @SerializedName("resultCode")
    val resultCode: String = "",
    @SerializedName("resultData")
    val resultData: ResultData = ResultData()
) : Parcelable {
    /**
     * Calls ResultData.CREATOR directly rather than a generic read, matching the inline write in
     * writeToParcel where no class name is stored before the nested data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ResultData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    /**
     * Two strings, then the nested result; a field added here must be added at the same position
     * in the Parcel constructor or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(developerMessage)
        writeString(resultCode)
        resultData.writeToParcel(this, flags)
    }

    data class ResultData(
        @SerializedName("accessToken")
        val accessToken: String = "",
        @SerializedName("refreshToken")
        val refreshToken: String = "",
        @SerializedName("tokenAut")
        val tokenAut: TokenAut = TokenAut(),
        @SerializedName("tokenExpire")
        val tokenExpire: Int = 0,
        @SerializedName("tokenType")
        val tokenType: String = "",
        @SerializedName("userInfo")
        val userInfo: UserInfo = UserInfo()
    ) : Parcelable {
        /**
         * Order is two strings, TokenAut, an int, a string, then UserInfo, mirroring
         * writeToParcel; reading tokenExpire as a string would misalign all later fields, and
         * swapping two string reads would silently swap their values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            TokenAut.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            UserInfo.CREATOR.createFromParcel(parcel)
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(accessToken)
            writeString(refreshToken)
            tokenAut.writeToParcel(this, flags)
            // tokenExpire is the only number in the tree and goes through writeInt, so it takes an
            // int slot rather than a string.
            writeInt(tokenExpire)
            writeString(tokenType)
            userInfo.writeToParcel(this, flags)
        }

        /**
         * Two-string pair parceled inline between refreshToken and tokenExpire, so its reads sit
         * between those two in the ResultData constructor.
         */
        data class TokenAut(
            @SerializedName("action")
            val action: String = "",
            @SerializedName("type")
            val type: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(action)
                writeString(type)
            }

            companion object CREATOR : Parcelable.Creator<TokenAut> {
                override fun createFromParcel(parcel: Parcel): TokenAut = TokenAut(parcel)

                override fun newArray(size: Int): Array<TokenAut?> = arrayOfNulls(size)
            }
        }

        data class UserInfo(
            @SerializedName("email")
            val email: String = "",
            @SerializedName("id")
            val id: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("picture")
            val picture: String = "",
            @SerializedName("public_id")
            val publicId: String = "",
            @SerializedName("public_id_type")
            val publicIdType: String = ""
        ) : Parcelable {
            /**
             * Same six-field order as writeToParcel below: email, id, name, picture, publicId,
             * publicIdType.
             */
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
                writeString(email)
                writeString(id)
                writeString(name)
                writeString(picture)
                writeString(publicId)
                writeString(publicIdType)
            }

            companion object CREATOR : Parcelable.Creator<UserInfo> {
                override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel)

                override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
            }
        }

        /**
         * Each level has its own CREATOR companion; GetTokenB2cModel's constructor calls this one
         * directly to rebuild the nested result.
         */
        companion object CREATOR : Parcelable.Creator<ResultData> {
            override fun createFromParcel(parcel: Parcel): ResultData = ResultData(parcel)

            override fun newArray(size: Int): Array<ResultData?> = arrayOfNulls(size)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unmarshalling the outer model.
     */
    companion object CREATOR : Parcelable.Creator<GetTokenB2cModel> {
        override fun createFromParcel(parcel: Parcel): GetTokenB2cModel = GetTokenB2cModel(parcel)

        override fun newArray(size: Int): Array<GetTokenB2cModel?> = arrayOfNulls(size)
    }
}
