/*
 * Holds one category's id and name, filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable; the Parcel constructor must read fields in
 * the order writeToParcel writes them.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("categoryId")
    var categoryId: String = "",
    @SerializedName("categoryName")
    var categoryName: String = ""
) : Parcelable {
    /**
     * Reads id then name, the written order; a null slot makes !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(parcel: Parcel): CategoryItem {
            return CategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
