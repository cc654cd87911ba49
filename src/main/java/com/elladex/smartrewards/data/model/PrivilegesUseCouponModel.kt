/*
 * Holds the response of a coupon-use request, parsed by Gson through the @SerializedName keys, and
 * lets it move between Android components as a Parcelable. The top-level model carries result
 * strings plus two error-message objects: one with a title and description per language, and one
 * with a single title and description. Each class writes its fields into the Parcel in a fixed
 * order, and its CREATOR reads them back by position, so nested objects are flattened inline with
 * no markers or lengths. Any change to a field list must change writeToParcel and createFromParcel
 * together, in the same order.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an object can be built with any key left out; the error-message
 * defaults supply fallback texts.
 */
data class PrivilegesUseCouponModel(
    @SerializedName("couponUseTime")
    var couponUseTime: String = "",
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("systemTime")
    var systemTime: String = "",
    @SerializedName("handleErrorMessage")
    var handleErrorMessage: HandleErrorMessage = HandleErrorMessage(),
    @SerializedName("handleErrorMessageByLang")
    var handleErrorMessageByLang: HandleErrorMessageByLang = HandleErrorMessageByLang(),
    @SerializedName("resultDescription")
    var resultDescription: String = ""
) : Parcelable {
    /**
     * Groups the per-language error texts; the lao entry is typed as
     * ResponseError.HandleErrorMessage.Lao rather than the nested Lao below, so its parcel format
     * is set by that class.
     */
    data class HandleErrorMessage(
        @SerializedName("cn")
        var cn: Cn = Cn(),
        @SerializedName("en")
        var en: En = En(),
        @SerializedName("lao")
        var lao: ResponseError.HandleErrorMessage.Lao = ResponseError.HandleErrorMessage.Lao()
    ) : Parcelable {
        data class Cn(
            @SerializedName("title")
            var title: String = "抱歉，发生了一个错误。",
            @SerializedName("description")
            var description: String = "请再试一次"
        ) : Parcelable {
            /**
             * Title is written before description, matching the constructor order the CREATOR
             * reads back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Cn> {
                override fun createFromParcel(parcel: Parcel): Cn {
                    // Arguments are evaluated left to right, so the first string read becomes
                    // title; the !! makes a null string in the parcel throw NullPointerException.
                    return Cn(parcel.readString()!!, parcel.readString()!!)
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
                    // Same positional read as Cn: title first, then description.
                    return En(parcel.readString()!!, parcel.readString()!!)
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
                    // Same positional read as Cn: title first, then description.
                    return Lao(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Lao?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Delegates to each child in cn, en, lao order, appending their values to the same parcel
         * one after another.
         */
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
                // Reads the children in the same cn, en, lao order as writeToParcel; each child
                // CREATOR consumes what its writeToParcel wrote and leaves the parcel at the start
                // of the next object.
                return HandleErrorMessage(
                    Cn.CREATOR.createFromParcel(parcel),
                    En.CREATOR.createFromParcel(parcel),
                    ResponseError.HandleErrorMessage.Lao.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<HandleErrorMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Single-language variant; unlike the other classes, it declares and parcels description
     * before title.
     */
    data class HandleErrorMessageByLang(
        @SerializedName("description")
        var description: String = "Please try again.",
        @SerializedName("title")
        var title: String = "Sorry, an error has occurred."
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HandleErrorMessageByLang> {
            override fun createFromParcel(parcel: Parcel): HandleErrorMessageByLang {
                // The first string is description and the second is title, matching writeToParcel;
                // swapping only one of the two orders would exchange the texts.
                return HandleErrorMessageByLang(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HandleErrorMessageByLang?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Layout: four strings, then the flattened handleErrorMessage block, then the two
     * handleErrorMessageByLang strings, and resultDescription last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponUseTime)
        parcel.writeString(developerMessage)
        parcel.writeString(resultCode)
        parcel.writeString(systemTime)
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

    companion object CREATOR : Parcelable.Creator<PrivilegesUseCouponModel> {
        override fun createFromParcel(parcel: Parcel): PrivilegesUseCouponModel {
            // Reads in exactly the write order; resultDescription is read only after both nested
            // CREATORs have consumed their values, so any drift in a nested layout shifts data
            // into the wrong fields.
            return PrivilegesUseCouponModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HandleErrorMessage.CREATOR.createFromParcel(parcel),
                HandleErrorMessageByLang.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        /**
         * Called by the Parcelable framework to size typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<PrivilegesUseCouponModel?> {
            return arrayOfNulls(size)
        }
    }
}
