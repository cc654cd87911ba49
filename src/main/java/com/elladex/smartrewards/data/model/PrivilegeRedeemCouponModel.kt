/*
 * Models the result of redeeming a privilege coupon, as Gson reads it from JSON and as Android
 * passes it in a Parcel. The outer class holds result strings plus two nested error-message
 * objects: HandleErrorMessage groups title and description pairs under the cn, en and lao keys,
 * and HandleErrorMessageByLang holds a single pair. Each class writes its fields straight into the
 * shared Parcel, and its Parcel constructor reads them back in the same order. Nested objects are
 * written inline, not as tagged Parcelables, so the outer layout depends on every nested layout.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrivilegeRedeemCouponModel(
    @SerializedName("resultCode") var resultCode: String = "",
    @SerializedName("redeemCode") var redeemCode: String = "",
    @SerializedName("couponExpiredDate") var couponExpiredDate: String = "",
    @SerializedName("refDocNo") var refDocNo: String = "",
    @SerializedName("systemTime") var systemTime: String = "",
    @SerializedName("qrReaderFlag") var qrReaderFlag: String = "",
    @SerializedName("developerMessage") var developerMessage: String = "",
    @SerializedName("handleErrorMessage") var handleErrorMessage: HandleErrorMessage = HandleErrorMessage(),
    @SerializedName("handleErrorMessageByLang") var handleErrorMessageByLang: HandleErrorMessageByLang = HandleErrorMessageByLang(),
    @SerializedName("resultDescription") var resultDescription: String = ""
) : Parcelable {
    /**
     * Reads slots in exactly the order writeToParcel writes them: seven strings, then the
     * HandleErrorMessage block, then the HandleErrorMessageByLang pair, then resultDescription.
     * Nested objects are built through their CREATOR directly, so no type tag or null marker sits
     * between slots. A null string slot makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        HandleErrorMessage.CREATOR.createFromParcel(parcel),
        HandleErrorMessageByLang.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(redeemCode)
        parcel.writeString(couponExpiredDate)
        parcel.writeString(refDocNo)
        parcel.writeString(systemTime)
        parcel.writeString(qrReaderFlag)
        parcel.writeString(developerMessage)
        // Nested objects append their slots to this same Parcel, so adding or reordering a field
        // here or in a nested class shifts every later slot the constructor reads.
        handleErrorMessage.writeToParcel(parcel, flags)
        handleErrorMessageByLang.writeToParcel(parcel, flags)
        parcel.writeString(resultDescription)
    }

    /**
     * Zero because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the outer class exposes the static CREATOR field the Android Parcelable
     * runtime looks up when unmarshalling.
     */
    companion object CREATOR : Parcelable.Creator<PrivilegeRedeemCouponModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegeRedeemCouponModel {
            return PrivilegeRedeemCouponModel(parcel)
        }

        /**
         * Backs Parcelable arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<PrivilegeRedeemCouponModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every property defaults to an instance with fixed texts, so a missing JSON entry still
     * leaves a title and description to show. The lao property is typed as
     * ResponseError.HandleErrorMessage.Lao, so its Parcel layout is defined by that class's
     * writeToParcel and CREATOR.
     */
    data class HandleErrorMessage(
        @SerializedName("cn") var cn: Cn = Cn(),
        @SerializedName("en") var en: En = En(),
        @SerializedName("lao") var lao: com.elladex.smartrewards.data.model.ResponseError.HandleErrorMessage.Lao = com.elladex.smartrewards.data.model.ResponseError.HandleErrorMessage.Lao()
    ) : Parcelable {
        /**
         * Order is cn, en, lao, matching writeToParcel; because Cn and En each take two string
         * slots, the lao block starts at the fifth slot of this group.
         */
        constructor(parcel: Parcel) : this(
            Cn.CREATOR.createFromParcel(parcel),
            En.CREATOR.createFromParcel(parcel),
            com.elladex.smartrewards.data.model.ResponseError.HandleErrorMessage.Lao.CREATOR.createFromParcel(
                parcel
            )
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            cn.writeToParcel(parcel, flags)
            en.writeToParcel(parcel, flags)
            lao.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandleErrorMessage> {
            override fun createFromParcel(parcel: Parcel): HandleErrorMessage {
                return HandleErrorMessage(parcel)
            }

            override fun newArray(size: Int): Array<HandleErrorMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Title and description pair under the cn key; it writes and reads the title first.
         */
        data class Cn(
            @SerializedName("title")
            var title: String = "抱歉，发生了一个错误。",
            @SerializedName("description")
            var description: String = "请再试一次"
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cn> {
                override fun createFromParcel(parcel: Parcel): Cn {
                    return Cn(parcel)
                }

                override fun newArray(size: Int): Array<Cn?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Defaults equal those of HandleErrorMessageByLang, so both objects give the same fallback
         * text when nothing was parsed.
         */
        data class En(
            @SerializedName("title")
            var title: String = "Sorry, an error has occurred.",
            @SerializedName("description")
            var description: String = "Please try again."
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            /**
             * Same slot order as Cn: title, then description.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString((description))
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<En> {
                override fun createFromParcel(parcel: Parcel): En {
                    return En(parcel)
                }

                override fun newArray(size: Int): Array<En?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same two-slot, title-first layout as Cn and En, with its own fixed default texts.
         */
        data class Lao(
            @SerializedName("title")
            var title: String = "ຂໍອະໄພ, ພົບຂໍ້ຜິດພາດ",
            @SerializedName("description")
            var description: String = "ກະລຸນາລອງໃໝ່ອີກຄັ້ງ"
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Lao> {
                override fun createFromParcel(parcel: Parcel): Lao {
                    return Lao(parcel)
                }

                override fun newArray(size: Int): Array<Lao?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds one pair not keyed by language. Unlike Cn, En and Lao it writes description before
     * title, matching its own constructor parameter order.
     */
    data class HandleErrorMessageByLang(
        @SerializedName("description") var description: String = "Please try again.",
        @SerializedName("title") var title: String = "Sorry, an error has occurred."
    ) : Parcelable {
        /**
         * Reads description then title, the order writeToParcel uses; changing only one side would
         * swap the two texts after unmarshalling.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandleErrorMessageByLang> {
            override fun createFromParcel(parcel: Parcel): HandleErrorMessageByLang {
                return HandleErrorMessageByLang(parcel)
            }

            override fun newArray(size: Int): Array<HandleErrorMessageByLang?> {
                return arrayOfNulls(size)
            }
        }
    }
}
