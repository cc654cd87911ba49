/*
 * Holds an error reply that Gson maps from JSON through the SerializedName keys, and lets it
 * travel through an Android Parcel. ResponseError nests three Parcelable types: per-key messages
 * in HandleErrorMessage, one message pair in HandleErrorMessageByLang, and StackTrace. Each
 * writeToParcel writes its fields in a fixed order, and the matching CREATOR reads them back in
 * that same order. Nothing in the parcel marks where fields start or end, so any change to one
 * side's order must be made on the other side too.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * JSON keys that are missing then keep these defaults instead of becoming null.
 */
data class ResponseError(
    @SerializedName("handleErrorMessage")
    var handleErrorMessage: HandleErrorMessage = HandleErrorMessage(),
    @SerializedName("handleErrorMessageByLang")
    var handleErrorMessageByLang: HandleErrorMessageByLang = HandleErrorMessageByLang(),
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("resultDescription")
    var resultDescription: String = "",
    @SerializedName("stackTrace")
    var stackTrace: StackTrace = StackTrace()
) : Parcelable {

    /**
     * Writes 17 strings and 1 int in total: 6 strings from handleErrorMessage, 2 from
     * handleErrorMessageByLang, resultCode and resultDescription, then 7 strings and the int from
     * stackTrace.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested objects are written inline, without class names
        handleErrorMessage.writeToParcel(parcel, flags)
        // Must come after handleErrorMessage, because createFromParcel reads the nested objects in
        // this same sequence.
        handleErrorMessageByLang.writeToParcel(parcel, flags)
        parcel.writeString(resultCode)
        parcel.writeString(resultDescription)
        // Written last, so StackTrace.CREATOR reads from the parcel position where
        // resultDescription ended.
        stackTrace.writeToParcel(parcel, flags)
    }

    /**
     * Zero means none of the written fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Carries one title and description pair under each of the keys cn, en and lao. Each pair has
     * its own defaults for keys absent from the JSON.
     */
    data class HandleErrorMessage(
        @SerializedName("cn")
        var cn: Cn = Cn(),
        @SerializedName("en")
        var en: En = En(),
        @SerializedName("lao")
        var lao: Lao = Lao()
    ) : Parcelable {

        /**
         * Writes cn, en and lao in that order, two strings each, which gives 6 strings. The
         * CREATOR below reads the three pairs back in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            cn.writeToParcel(parcel, flags)
            en.writeToParcel(parcel, flags)
            lao.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        data class Cn(
            @SerializedName("title")
            var title: String = "抱歉，发生了一个错误。",
            @SerializedName("description")
            var description: String = "请再试一次"
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cn> {
                /**
                 * The arguments follow the positional constructor order, so the first string read
                 * becomes title and the second becomes description. The `!!` throws a
                 * NullPointerException if a null was read.
                 */
                override fun createFromParcel(parcel: Parcel): Cn {
                    return Cn(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Cn?> {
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

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<En> {
                override fun createFromParcel(parcel: Parcel): En {
                    return En(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<En?> {
                    return arrayOfNulls(size)
                }
            }

        }

        data class Lao(
            @SerializedName("title")
            var title: String = "ຂໍອະໄພ, ພົບຂໍ້ຜິດພາດ",
            @SerializedName("description")
            var description: String = "ກະລຸນາລອງໃໝ່ອີກຄັ້ງ"
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Lao> {
                override fun createFromParcel(parcel: Parcel): Lao {
                    return Lao(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Lao?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The Kotlin companion named CREATOR becomes the static CREATOR field that the Parcelable
         * mechanism looks up.
         */
        companion object CREATOR : Parcelable.Creator<HandleErrorMessage> {
            override fun createFromParcel(parcel: Parcel): HandleErrorMessage {
                // Each nested CREATOR reads exactly two strings and moves the parcel position
                // forward, so the call order must match the write order.
                return HandleErrorMessage(
                    Cn.CREATOR.createFromParcel(parcel),
                    En.CREATOR.createFromParcel(parcel),
                    Lao.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<HandleErrorMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declares description before title, which is the reverse of the nested pairs. Both
     * writeToParcel and createFromParcel keep this reversed order.
     */
    data class HandleErrorMessageByLang(
        @SerializedName("description")
        var description: String = "Please try again.",
        @SerializedName("title")
        var title: String = "Sorry, an error has occurred."
    ) : Parcelable {

        /**
         * Description goes first here. Swapping these two lines without changing the reader would
         * swap the two values after a round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandleErrorMessageByLang> {
            override fun createFromParcel(parcel: Parcel): HandleErrorMessageByLang {
                return HandleErrorMessageByLang(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HandleErrorMessageByLang?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each Kotlin name is in camel case, while the JSON keys keep their original capitals. Point
     * is the only numeric field.
     */
    data class StackTrace(
        @SerializedName("CustomerGrade")
        var customerGrade: String = "",
        @SerializedName("Msisdn")
        var msisdn: String = "",
        @SerializedName("NetworkType")
        var networkType: String = "",
        @SerializedName("node")
        var node: String = "",
        @SerializedName("PhoneType")
        var phoneType: String = "",
        @SerializedName("Point")
        var point: Int = 0,
        @SerializedName("ResultCode")
        var resultCode: String = "",
        @SerializedName("ResultDesc")
        var resultDesc: String = ""
    ) : Parcelable {

        /**
         * Writes 7 strings and 1 int. The int sits in the sixth slot, between phoneType and
         * resultCode.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(customerGrade)
            parcel.writeString(msisdn)
            parcel.writeString(networkType)
            parcel.writeString(node)
            parcel.writeString(phoneType)
            // Written with writeInt, so createFromParcel must call readInt at this same position
            // and not readString.
            parcel.writeInt(point)
            parcel.writeString(resultCode)
            parcel.writeString(resultDesc)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<StackTrace> {
            /**
             * Reads the slots in the order they were written: five strings, the int, then two
             * strings. The `!!` on any string slot throws if that slot holds null.
             */
            override fun createFromParcel(parcel: Parcel): StackTrace {
                return StackTrace(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StackTrace?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ResponseError> {
        override fun createFromParcel(parcel: Parcel): ResponseError {
            // Rebuilds the object in write order: the 6 strings of handleErrorMessage, the 2 of
            // handleErrorMessageByLang, resultCode, resultDescription, then stackTrace.
            return ResponseError(
                HandleErrorMessage.CREATOR.createFromParcel(parcel),
                HandleErrorMessageByLang.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                StackTrace.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * The Parcelable.Creator contract asks for an array of the given size. Every slot starts
         * as null until the caller fills it.
         */
        override fun newArray(size: Int): Array<ResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
