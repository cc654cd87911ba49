/*
 * Holds a cover-page list response that Gson fills from the JSON keys named in @SerializedName,
 * and lets it travel in an Android Parcel. Each class writes its fields in a fixed order in
 * writeToParcel, and its Parcel constructor reads them back in that same order. The top level
 * writes a count and then each ResultData, and each ResultData writes its three nested models
 * inline. Reads and writes share no tags or markers, so adding, removing or reordering a field on
 * one side only shifts every later value.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Top-level response holding a result code, a description, the list of entries and a row count;
 * each defaults to empty or zero when the JSON leaves it out.
 */
data class CoverPageModel(
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("resultDescription")
    var resultDescription: String = "",
    @SerializedName("resultData")
    var resultData: List<ResultData> = emptyList(),
    @SerializedName("rowCount")
    var rowCount: Int = 0
) : Parcelable {
    data class ResultData(
        @SerializedName("_id")
        var id: String = "",
        @SerializedName("coverPageName")
        var coverPageName: CoverPageName = CoverPageName(),
        @SerializedName("relateContent")
        var relateContent: RelateContent = RelateContent(),
        @SerializedName("imageCoverPage")
        var imageCoverPage: ImageCoverPage = ImageCoverPage(),
        @SerializedName("publishFlag")
        var publishFlag: Boolean = false,
        @SerializedName("langs")
        var langs: List<String> = emptyList(),
        @SerializedName("createdBy")
        var createdBy: String = "",
        @SerializedName("updatedBy")
        var updatedBy: String = "",
        @SerializedName("publishStartDate")
        var publishStartDate: String = "",
        @SerializedName("publishEndDate")
        var publishEndDate: String = "",
        @SerializedName("createdDate")
        var createdDate: String = "",
        @SerializedName("updatedDate")
        var updatedDate: String = "",
        @SerializedName("priority")
        var priority: String = "",
        var coverPageNameByLanguage: String = "",
        var imageCoverPageByLanguage: String = ""
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them: id, the three nested models
         * through their CREATORs, the flag as an int, the language list, then nine strings ending
         * with imageCoverPageByLanguage.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            CoverPageName.CREATOR.createFromParcel(parcel),
            RelateContent.CREATOR.createFromParcel(parcel),
            ImageCoverPage.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!,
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

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Nested models are written inline, without a class name
            coverPageName.writeToParcel(parcel, flags)
            relateContent.writeToParcel(parcel, flags)
            imageCoverPage.writeToParcel(parcel, flags)
            // The flag goes out as 1 or 0, and the reader treats any non-zero int as true.
            parcel.writeInt(if (publishFlag) 1 else 0)
            // Written with its size so createStringArrayList can rebuild it; an empty list
            // round-trips as empty.
            parcel.writeStringList(langs)
            parcel.writeString(createdBy)
            parcel.writeString(updatedBy)
            parcel.writeString(publishStartDate)
            parcel.writeString(publishEndDate)
            parcel.writeString(createdDate)
            parcel.writeString(updatedDate)
            parcel.writeString(priority)
            // Both ByLanguage fields are parcelled too, so any value set on them survives the
            // round trip.
            parcel.writeString(coverPageNameByLanguage)
            parcel.writeString(imageCoverPageByLanguage)
        }

        /**
         * Zero, because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Per-language names keyed en, lao and cn, parcelled as exactly three strings in that
         * order.
         */
        data class CoverPageName(
            @SerializedName("en")
            var en: String = "",
            @SerializedName("lao")
            var lao: String = "",
            @SerializedName("cn")
            var cn: String = ""
        ) : Parcelable {
            /**
             * Consumes three strings with no size or null marker, matching the inline write from
             * ResultData.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(en)
                parcel.writeString(lao)
                parcel.writeString(cn)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CoverPageName> {
                override fun createFromParcel(parcel: Parcel): CoverPageName {
                    return CoverPageName(parcel)
                }

                override fun newArray(size: Int): Array<CoverPageName?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Link target of an entry as a content type and id pair, parcelled as two strings in that
         * order.
         */
        data class RelateContent(
            @SerializedName("contentType")
            var contentType: String = "",
            @SerializedName("contentId")
            var contentId: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(contentType)
                parcel.writeString(contentId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<RelateContent> {
                override fun createFromParcel(parcel: Parcel): RelateContent {
                    return RelateContent(parcel)
                }

                override fun newArray(size: Int): Array<RelateContent?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same en, lao, cn layout as CoverPageName, so the two look alike on the parcel and each
         * side must use the matching CREATOR.
         */
        data class ImageCoverPage(
            @SerializedName("en")
            var en: String = "",
            @SerializedName("lao")
            var lao: String = "",
            @SerializedName("cn")
            var cn: String = ""
        ) : Parcelable {
            constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(en)
                parcel.writeString(lao)
                parcel.writeString(cn)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ImageCoverPage> {
                override fun createFromParcel(parcel: Parcel): ImageCoverPage {
                    return ImageCoverPage(parcel)
                }

                override fun newArray(size: Int): Array<ImageCoverPage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Used by the top-level Parcel constructor to read each list entry inline.
         */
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
     * List(n) calls its builder n times in index order, so a parcel holding 2 followed by two
     * ResultData blocks yields a two-item list, and 0 yields an empty list; rowCount is read only
     * after every entry is consumed.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { ResultData.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(resultDescription)
        // List size first, then each entry inline without a null marker
        parcel.writeInt(resultData.size)
        for (item in resultData) {
            item.writeToParcel(parcel, flags)
        }
        // Written after the entries, so it must stay last to match the reader.
        parcel.writeInt(rowCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Required by the Parcelable contract; createFromParcel hands the parcel to the Parcel
     * constructor above.
     */
    companion object CREATOR : Parcelable.Creator<CoverPageModel> {
        override fun createFromParcel(parcel: Parcel): CoverPageModel {
            return CoverPageModel(parcel)
        }

        override fun newArray(size: Int): Array<CoverPageModel?> {
            return arrayOfNulls(size)
        }
    }

}
