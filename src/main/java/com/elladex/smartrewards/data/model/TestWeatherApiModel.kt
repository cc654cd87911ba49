/*
 * Holds three lists of building, floor and zone records parsed from JSON through Gson's
 * SerializedName keys, and flattens them into an Android Parcel and back. Each nested record
 * writes its fields in a fixed order, and its CREATOR reads them back in that same order. The
 * outer writeToParcel puts each list's size before its elements, so the outer CREATOR knows how
 * many nested records to read. The three lists must be written and read in the same order:
 * building, floor, zone.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The equals and toString overrides compare and print every constructor property, so they match
 * what the data class would generate.
 */
data class TestWeatherApiModel(
    @SerializedName("building")
    var building: List<Building>,
    @SerializedName("floor")
    var floor: List<Floor>,
    @SerializedName("zone")
    var zone: List<Zone>
):Parcelable{
    /**
     * Gson uses a no-argument constructor when one exists, so a JSON object missing one of these
     * keys leaves that list empty.
     */
    constructor() : this(emptyList(), emptyList(), emptyList())
    /**
     * One building entry; ispublish crosses a Parcel as an int, because only 1 or 0 is ever
     * written for it.
     */
    data class Building(
        @SerializedName("id")
        var id: String,
        @SerializedName("imageUrl")
        var imageUrl: String,
        @SerializedName("ispublish")
        var ispublish: Boolean,
        @SerializedName("name")
        var name: String,
        @SerializedName("priority")
        var priority: Int
    ):Parcelable{
        // Gson defaults: blank strings, unpublished and priority 0.
        constructor() : this("", "", false, "",0) {

        }
        companion object CREATOR : Parcelable.Creator<Building> {
            /**
             * Reads string, string, int, string, int in exactly the order writeToParcel writes
             * them; swapping any two shifts every later read. Any non-zero int becomes true for
             * ispublish, and !! turns a null string read into an exception.
             */
            override fun createFromParcel(parcel: Parcel): Building {
                return Building(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    parcel.readString()!!,
                    parcel.readInt()

                )
            }

            override fun newArray(size: Int): Array<Building?> {
                return arrayOfNulls(size)
            }
        }

        // 0 means the flattened data holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Compares all five fields, so two buildings with the same id but different priority are
        // not equal.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Building) return false

            if (id != other.id) return false
            if (imageUrl != other.imageUrl) return false
            if (ispublish != other.ispublish) return false
            if (name != other.name) return false
            if (priority != other.priority) return false

            return true
        }
        // This field order is the contract createFromParcel relies on; flags is not used.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(imageUrl)
            // true is written as 1 and false as 0.
            out.writeInt(if (ispublish) 1 else 0)
            out.writeString(name)
            out.writeInt(priority)
        }
        override fun toString(): String {
            return "Building(" +
                    "id=$id, " +
                    "imageUrl=$imageUrl, " +
                    "ispublish=$ispublish, " +
                    "name=$name, " +
                    "priority=$priority" +
                    ")"
        }

    }
    /**
     * One floor entry; mallId comes from the JSON key mall_id.
     */
    data class Floor(
        @SerializedName("id")
        var id: String,
        @SerializedName("mall_id")
        var mallId: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("priority")
        var priority: Int
    ):Parcelable{
        constructor() : this("", "", "",0) {

        }
        companion object CREATOR : Parcelable.Creator<Floor> {
            /**
             * Reads three strings and then an int, in the order writeToParcel writes them.
             */
            override fun createFromParcel(parcel: Parcel): Floor {
                return Floor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Floor?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Floor) return false

            if (id != other.id) return false
            if (mallId != other.mallId) return false
            if (name != other.name) return false
            if (priority != other.priority) return false

            return true
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(mallId)
            out.writeString(name)
            out.writeInt(priority)
        }
        override fun toString(): String {
            return "Floor(" +
                    "id=$id, " +
                    "mallId=$mallId, " +
                    "name=$name, " +
                    "priority=$priority" +
                    ")"
        }

    }
    /**
     * One zone entry; unlike Building and Floor, its first field is floorId, so its parcel layout
     * begins with that string.
     */
    data class Zone(
        @SerializedName("floor_id")
        var floorId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("mall_id")
        var mallId: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("priority")
        var priority: Int
    ):Parcelable{
        constructor() : this("", "", "","",0) {

        }
        companion object CREATOR : Parcelable.Creator<Zone> {
            /**
             * Mirrors writeToParcel: floorId, id, mallId and name as strings, then priority as an
             * int.
             */
            override fun createFromParcel(parcel: Parcel): Zone {
                return Zone(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Zone) return false

            if (floorId != other.floorId) return false
            if (id != other.id) return false
            if (mallId != other.mallId) return false
            if (name != other.name) return false
            if (priority != other.priority) return false

            return true
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(floorId)
            out.writeString(id)
            out.writeString(mallId)
            out.writeString(name)
            out.writeInt(priority)
        }
        override fun toString(): String {
            return "Zone(" +
                    "floorId=$floorId, " +
                    "id=$id, " +
                    "mallId=$mallId, " +
                    "name=$name, " +
                    "priority=$priority" +
                    ")"
        }

    }

    /**
     * Rebuilds the three lists using the nested CREATOR companions of Building, Floor and Zone.
     */
    companion object CREATOR : Parcelable.Creator<TestWeatherApiModel> {
        override fun createFromParcel(parcel: Parcel): TestWeatherApiModel {
            return TestWeatherApiModel(
                MutableList(parcel.readInt()) {
                    Building.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    Floor.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    Zone.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TestWeatherApiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TestWeatherApiModel) return false

        if (building != other.building) return false
        if (floor != other.floor) return false
        if (zone != other.zone) return false

        return true
    }
    /**
     * Writes each list as its size followed by every element's fields, building then floor then
     * zone, matching the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(building.size)
        building.forEach{
            it.writeToParcel(out,flags)
        }
        out.writeInt(floor.size)
        floor.forEach{
            it.writeToParcel(out,flags)
        }
        out.writeInt(zone.size)
        zone.forEach{
            it.writeToParcel(out,flags)
        }


    }
    /**
     * Nested lists print through their elements' own toString output.
     */
    override fun toString(): String {
        return "TestWeatherApiModel(" +
                "building=$building, " +
                "floor=$floor, " +
                "zone=$zone" +
                ")"
    }
}
