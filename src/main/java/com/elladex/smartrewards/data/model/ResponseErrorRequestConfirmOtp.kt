/*
 * Models an error response for a one-time-password confirmation call, filled from JSON by Gson
 * through the SerializedName keys and passed between Android components as a Parcelable. The
 * top-level object nests a stack trace holding the confirmation result fields, a block of error
 * texts in three languages, and a single title and description pair. Each level writes its own
 * strings and then calls writeToParcel on each child directly. Its Parcel constructor reads the
 * same values back, in the same order, through each child's CREATOR. Because no type tag or length
 * is written, any change to fields or order must be made in the writer and the reader together.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * JSON body that lacks a key therefore keeps the default here, such as an empty resultCode or the
 * fallback error texts.
 */
data class ResponseErrorRequestConfirmOtp(

    @SerializedName("resultCode")
    var resultCode: String = "",

    @SerializedName("resultDescription")
    var resultDescription: String = "",

    @SerializedName("stackTrace")
    var stackTrace: StackTrace = StackTrace(),

    @SerializedName("handleErrorMessage")
    var handleErrorMessage: HandleErrorMessage = HandleErrorMessage(),

    @SerializedName("handleErrorMessageByLang")
    var handleErrorMessageByLang: HandleErrorMessageByLang = HandleErrorMessageByLang(),
) : Parcelable{
    /**
     * In the parcel this takes six consecutive strings: node first, then the five fields of the
     * nested response.
     */
    data class StackTrace(
        @SerializedName("node")
        var node: String = "",

        @SerializedName("confirmOneTimePWResponse")
        var confirmOneTimePWResponse: ConfirmOneTimePWResponse = ConfirmOneTimePWResponse()
    ) : Parcelable {
        /**
         * All five values, isSuccess included, are kept as strings as received and are never
         * parsed.
         */
        data class ConfirmOneTimePWResponse(
            @SerializedName("code")
            var code: String = "",

            @SerializedName("description")
            var description: String = "",

            @SerializedName("isSuccess")
            var isSuccess: String = "",

            @SerializedName("orderRef")
            var orderRef: String = "",

            @SerializedName("transactionID")
            var transactionID: String = ""
        ) : Parcelable {
            /**
             * Reads the five strings in the order writeToParcel writes them. The !! requires each
             * one to be non-null, otherwise reading throws NullPointerException.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(description)
                parcel.writeString(isSuccess)
                parcel.writeString(orderRef)
                parcel.writeString(transactionID)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
             * lookup needs. newArray returns an array of nulls for the caller to fill.
             */
            companion object CREATOR : Parcelable.Creator<ConfirmOneTimePWResponse> {
                override fun createFromParcel(parcel: Parcel): ConfirmOneTimePWResponse {
                    return ConfirmOneTimePWResponse(parcel)
                }

                override fun newArray(size: Int): Array<ConfirmOneTimePWResponse?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * node is read before the nested response because writeToParcel writes it first. The child
         * is rebuilt by calling its CREATOR directly, since it was written inline with no marker.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ConfirmOneTimePWResponse.CREATOR.createFromParcel(parcel)
        ) {
        }

        /**
         * Writing the child through its own writeToParcel, rather than writeParcelable, puts no
         * class name or null flag into the parcel. That is why the reader can call the child's
         * CREATOR without reading either.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(node)
            confirmOneTimePWResponse.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StackTrace> {
            override fun createFromParcel(parcel: Parcel): StackTrace {
                return StackTrace(parcel)
            }

            override fun newArray(size: Int): Array<StackTrace?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Groups the Lao, English and Chinese error texts. Each child writes title then description,
     * so the group fills six strings in lao, en, cn order.
     */
    data class HandleErrorMessage(
        @SerializedName("lao")
        var lao: Lao = Lao(),

        @SerializedName("en")
        var en: En = En(),

        @SerializedName("cn")
        var cn: Cn = Cn()
    ) : Parcelable {
        /**
         * The defaults supply a Lao title and description for when the response omits them.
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
            ) {
            }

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

        data class En(
            @SerializedName("title")
            var title: String = "Sorry, an error has occurred.",

            @SerializedName("description")
            var description: String = "Please try again."
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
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

        data class Cn(
            @SerializedName("title")
            var title: String = "抱歉，发生了一个错误。",

            @SerializedName("description")
            var description: String = "请再试一次"
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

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
         * Reads the three language blocks in the same lao, en, cn order that writeToParcel uses.
         * Swapping the order on one side only would load one language's text into another's
         * fields.
         */
        constructor(parcel: Parcel) : this(
            Lao.CREATOR.createFromParcel(parcel),
            En.CREATOR.createFromParcel(parcel),
            Cn.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            lao.writeToParcel(parcel, flags)
            en.writeToParcel(parcel, flags)
            cn.writeToParcel(parcel, flags)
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
    }

    /**
     * Unlike the per-language classes, this pair is declared, written and read with description
     * first, then title.
     */
    data class HandleErrorMessageByLang(
        @SerializedName("description")
        var description: String = "Please try again.",

        @SerializedName("title")
        var title: String = "Sorry, an error has occurred."
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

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

    /**
     * Reads the whole object back in write order: two strings, then the stack trace (6), the
     * language block (6) and the pair (2), sixteen strings in all. If one count drifts, every
     * later field shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        StackTrace.CREATOR.createFromParcel(parcel),
        HandleErrorMessage.CREATOR.createFromParcel(parcel),
        HandleErrorMessageByLang.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * flags is passed unchanged to each nested writer and is not otherwise used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(resultDescription)
        stackTrace.writeToParcel(parcel, flags)
        handleErrorMessage.writeToParcel(parcel, flags)
        handleErrorMessageByLang.writeToParcel(parcel, flags)
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because every level writes only
     * strings.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the whole tree from a parcel by delegating to the Parcel constructor, which in turn
     * calls each nested CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ResponseErrorRequestConfirmOtp> {
        override fun createFromParcel(parcel: Parcel): ResponseErrorRequestConfirmOtp {
            return ResponseErrorRequestConfirmOtp(parcel)
        }

        override fun newArray(size: Int): Array<ResponseErrorRequestConfirmOtp?> {
            return arrayOfNulls(size)
        }
    }

}
