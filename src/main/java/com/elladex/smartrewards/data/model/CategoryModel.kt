/*
 * Maps a JSON category response through Gson's @SerializedName keys into a header of
 * developerMessage, resultCode and rowCount, plus a list of ResultData rows, and lets the whole
 * object travel through an Android Parcel. writeToParcel flattens into one stream, in order: the
 * header strings, the list size, each row's own fields and then rowCount. The outer CREATOR reads
 * that stream back in exactly the same order, handing each row to ResultData.CREATOR. Both classes
 * define equals and hashCode over every field, so instances with equal contents compare equal and
 * hash alike.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CategoryModel @JvmOverloads constructor(
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("resultData")
    var resultData: List<ResultData> = listOf(),
    @SerializedName("rowCount")
    var rowCount: Int = 0
) : Parcelable {
    /**
     * Folds the four field hashes with the multiplier 31, over the same fields that equals
     * compares. The list hash depends on each ResultData.hashCode, so rows with equal contents
     * give equal totals, and Int arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = developerMessage.hashCode()
        result = 31 * result + resultCode.hashCode()
        result = 31 * result + resultData.hashCode()
        result = 31 * result + rowCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryModel(developerMessage=$developerMessage, resultCode=$resultCode, resultData=$resultData, rowCount=$rowCount)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.developerMessage)
        out.writeString(this.resultCode)
        // Size first, then each item written inline
        out.writeInt(this.resultData.size)
        for (item in this.resultData) {
            item.writeToParcel(out, flags)
        }
        // rowCount is written after the variable-length list, so a reader must consume exactly
        // resultData.size rows before reading it; nothing here checks rowCount against the list
        // size.
        out.writeInt(this.rowCount)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryModel) return false

        if (developerMessage != other.developerMessage) return false
        if (resultCode != other.resultCode) return false
        // List equality compares element by element in order, using ResultData.equals.
        if (resultData != other.resultData) return false
        if (rowCount != other.rowCount) return false

        return true
    }

    class ResultData @JvmOverloads constructor(
        @SerializedName("categoryId")
        var categoryId: String = "",
        @SerializedName("createdBy")
        var createdBy: String = "",
        @SerializedName("createdDate")
        var createdDate: String = "",
        @SerializedName("enterpriseId")
        var enterpriseId: String = "",
        @SerializedName("nameChn")
        var nameChn: String = "",
        @SerializedName("nameEng")
        var nameEng: String = "",
        @SerializedName("nameTha")
        var nameTha: String = "",
        @SerializedName("priority")
        var priority: String = "",
        @SerializedName("publishEndDate")
        var publishEndDate: String = "",
        @SerializedName("publishFlag")
        var publishFlag: String = "",
        @SerializedName("publishStartDate")
        var publishStartDate: String = "",
        @SerializedName("updatedBy")
        var updatedBy: String = "",
        @SerializedName("updatedDate")
        var updatedDate: String = "",
        var nameByLanguage: String = ""
    ) : Parcelable {
        override fun hashCode(): Int {
            var result = categoryId.hashCode()
            result = 31 * result + createdBy.hashCode()
            result = 31 * result + createdDate.hashCode()
            result = 31 * result + enterpriseId.hashCode()
            result = 31 * result + nameChn.hashCode()
            result = 31 * result + nameEng.hashCode()
            result = 31 * result + nameTha.hashCode()
            result = 31 * result + priority.hashCode()
            result = 31 * result + publishEndDate.hashCode()
            result = 31 * result + publishFlag.hashCode()
            result = 31 * result + publishStartDate.hashCode()
            result = 31 * result + updatedBy.hashCode()
            result = 31 * result + updatedDate.hashCode()
            result = 31 * result + nameByLanguage.hashCode()
            return result
        }

        override fun toString(): String {
            return "ResultData(categoryId=$categoryId, createdBy=$createdBy, createdDate=$createdDate, enterpriseId=$enterpriseId, nameChn=$nameChn, nameEng=$nameEng, nameTha=$nameTha, priority=$priority, publishEndDate=$publishEndDate, publishFlag=$publishFlag, publishStartDate=$publishStartDate, updatedBy=$updatedBy, updatedDate=$updatedDate, nameByLanguage=$nameByLanguage)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the fourteen strings in constructor order; CREATOR below must read them in the
         * same order, so adding or moving a field means changing both places.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.categoryId)
            out.writeString(this.createdBy)
            out.writeString(this.createdDate)
            out.writeString(this.enterpriseId)
            out.writeString(this.nameChn)
            out.writeString(this.nameEng)
            out.writeString(this.nameTha)
            out.writeString(this.priority)
            out.writeString(this.publishEndDate)
            out.writeString(this.publishFlag)
            out.writeString(this.publishStartDate)
            out.writeString(this.updatedBy)
            out.writeString(this.updatedDate)
            out.writeString(this.nameByLanguage)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultData> = object : Parcelable.Creator<ResultData> {
                // Named arguments are evaluated left to right, so each readString call takes the
                // next slot in write order; a null in any slot fails at its !!.
                override fun createFromParcel(parcel: Parcel): ResultData =
                    ResultData(
                        categoryId = parcel.readString()!!,
                        createdBy = parcel.readString()!!,
                        createdDate = parcel.readString()!!,
                        enterpriseId = parcel.readString()!!,
                        nameChn = parcel.readString()!!,
                        nameEng = parcel.readString()!!,
                        nameTha = parcel.readString()!!,
                        priority = parcel.readString()!!,
                        publishEndDate = parcel.readString()!!,
                        publishFlag = parcel.readString()!!,
                        publishStartDate = parcel.readString()!!,
                        updatedBy = parcel.readString()!!,
                        updatedDate = parcel.readString()!!,
                        nameByLanguage = parcel.readString()!!
                    )

                // Returns a typed array of nulls of the requested size, as the Creator contract
                // needs for arrays of parcels.
                override fun newArray(size: Int): Array<ResultData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultData) return false

            if (categoryId != other.categoryId) return false
            if (createdBy != other.createdBy) return false
            if (createdDate != other.createdDate) return false
            if (enterpriseId != other.enterpriseId) return false
            if (nameChn != other.nameChn) return false
            if (nameEng != other.nameEng) return false
            if (nameTha != other.nameTha) return false
            if (priority != other.priority) return false
            if (publishEndDate != other.publishEndDate) return false
            if (publishFlag != other.publishFlag) return false
            if (publishStartDate != other.publishStartDate) return false
            if (updatedBy != other.updatedBy) return false
            if (updatedDate != other.updatedDate) return false
            if (nameByLanguage != other.nameByLanguage) return false

            return true
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = object : Parcelable.Creator<CategoryModel> {
            // Reads the two header strings, then the row count written by writeToParcel, then that
            // many rows. With size 0 the loop never runs and the list stays empty; a negative size
            // makes the ArrayList constructor throw before any row is read.
            override fun createFromParcel(parcel: Parcel): CategoryModel {
                val developerMessage = parcel.readString()!!
                val resultCode = parcel.readString()!!
                val size = parcel.readInt()
                val resultData = ArrayList<ResultData>(size)
                var i = 0
                while (i != size) {
                    // Each iteration consumes one row's fourteen strings, so the parcel sits at
                    // rowCount once the loop ends.
                    resultData.add(ResultData.CREATOR.createFromParcel(parcel))
                    i++
                }
                return CategoryModel(
                    developerMessage = developerMessage,
                    resultCode = resultCode,
                    resultData = resultData,
                    rowCount = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
