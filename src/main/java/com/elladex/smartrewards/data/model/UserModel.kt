/*
 * Holds a user profile with its addresses and member links, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. Each of the three
 * classes writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in that
 * same order, so the two sides must always change together. UserModel stores its lists inline: it
 * writes the element count, then has each Address or MemberLink write its own fields. On reading,
 * it calls the nested CREATOR once per counted element.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var with a default, which lets the CREATOR start from UserModel()
 * and assign the fields afterwards. Gson maps by the SerializedName strings, so a property can be
 * renamed without changing the JSON key it reads.
 */
data class UserModel(
    @SerializedName("address") var address: List<Address> = listOf(),
    @SerializedName("barFlag") var barFlag: String = "",
    @SerializedName("birthdate") var birthdate: String = "",
    @SerializedName("createdDate") var createdDate: String = "",
    @SerializedName("customerId") var customerId: String = "",
    @SerializedName("emailAddress") var emailAddress: String = "",
    @SerializedName("enterpriseId") var enterpriseId: String = "",
    @SerializedName("firstName") var firstName: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("lastName") var lastName: String = "",
    @SerializedName("memberLink") var memberLink: List<MemberLink> = listOf(),
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("updatedDate") var updatedDate: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("userType") var userType: String = "",
    @SerializedName("userVerfication") var userVerfication: String = "",
    @SerializedName("profileImageSrc") var profileImageSrc: String = "",
    @SerializedName("profileImageUrl") var profileImageUrl: String = "",
): Parcelable {
    /**
     * Writes the fields in the order createFromParcel reads them. For each list, the count goes
     * first, then each element's fields directly with no type marker, so the reader must know the
     * element type. With two addresses, the parcel holds one int and fourteen strings before
     * barFlag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(address.size)
        address.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(barFlag)
        parcel.writeString(birthdate)
        parcel.writeString(createdDate)
        parcel.writeString(customerId)
        parcel.writeString(emailAddress)
        parcel.writeString(enterpriseId)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(lastName)
        // Uses the same count-then-elements layout as address. memberLink sits between lastName
        // and mobile, and the reader expects it exactly there.
        parcel.writeInt(memberLink.size)
        memberLink.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(mobile)
        parcel.writeString(updatedDate)
        parcel.writeString(userId)
        parcel.writeString(userType)
        parcel.writeString(userVerfication)
        parcel.writeString(profileImageSrc)
        parcel.writeString(profileImageUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field on UserModel.
     */
    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            // 1..n is an empty range when the count is 0, so an empty list comes back as an empty
            // list. A count of 2 gives the range 1..2 and two Address reads, each consuming seven
            // strings.
            val address = (1..parcel.readInt()).map {
                Address.CREATOR.createFromParcel(parcel)
            }
            // Each value was written from a non-null property, so !! is expected to pass. If a
            // null is read, it throws NullPointerException and the whole object fails to load.
            val barFlag = parcel.readString()!!
            val birthdate = parcel.readString()!!
            val createdDate = parcel.readString()!!
            val customerId = parcel.readString()!!
            val emailAddress = parcel.readString()!!
            val enterpriseId = parcel.readString()!!
            val firstName = parcel.readString()!!
            val gender = parcel.readString()!!
            val lastName = parcel.readString()!!
            val memberLink = (1..parcel.readInt()).map {
                MemberLink.CREATOR.createFromParcel(parcel)
            }
            val mobile = parcel.readString()!!
            val updatedDate = parcel.readString()!!
            val userId = parcel.readString()!!
            val userType = parcel.readString()!!
            val userVerfication = parcel.readString()!!
            val profileImageSrc = parcel.readString()!!
            val profileImageUrl = parcel.readString()!!

            // Builds on the default instance and overwrites every property. A field left out of
            // this block would keep its default value instead of the parcelled one.
            return UserModel().apply {
                this.address = address
                this.barFlag = barFlag
                this.birthdate = birthdate
                this.createdDate = createdDate
                this.customerId = customerId
                this.emailAddress = emailAddress
                this.enterpriseId = enterpriseId
                this.firstName = firstName
                this.gender = gender
                this.lastName = lastName
                this.memberLink = memberLink
                this.mobile = mobile
                this.updatedDate = updatedDate
                this.userId = userId
                this.userType = userType
                this.userVerfication = userVerfication
                this.profileImageSrc = profileImageSrc
                this.profileImageUrl = profileImageUrl
            }
        }

        /**
         * Used by the framework when unparcelling arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One member link record, which travels as nine strings in declaration order inside the
     * UserModel parcel.
     */
    data class MemberLink(
        @SerializedName("memberLinkId") var memberLinkId: String = "",
        @SerializedName("memberId") var memberId: String = "",
        @SerializedName("memberCardId") var memberCardId: String = "",
        @SerializedName("activeStartDate") var activeStartDate: String = "",
        @SerializedName("activeEndDate") var activeEndDate: String = "",
        @SerializedName("createdBy") var createdBy: String = "",
        @SerializedName("updatedBy") var updatedBy: String = "",
        @SerializedName("createdDate") var createdDate: String = "",
        @SerializedName("updatedDate") var updatedDate: String = "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes nine strings in the order the constructor call in createFromParcel expects.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(memberLinkId)
            parcel.writeString(memberId)
            parcel.writeString(memberCardId)
            parcel.writeString(activeStartDate)
            parcel.writeString(activeEndDate)
            parcel.writeString(createdBy)
            parcel.writeString(updatedBy)
            parcel.writeString(createdDate)
            parcel.writeString(updatedDate)
        }

        /**
         * UserModel's reader calls this directly for each counted member link, not through a
         * class-name lookup.
         */
        companion object CREATOR : Parcelable.Creator<MemberLink> {
            override fun createFromParcel(parcel: Parcel): MemberLink {
                val memberLinkId = parcel.readString()!!
                val memberId = parcel.readString()!!
                val memberCardId = parcel.readString()!!
                val activeStartDate = parcel.readString()!!
                val activeEndDate = parcel.readString()!!
                val createdBy = parcel.readString()!!
                val updatedBy = parcel.readString()!!
                val createdDate = parcel.readString()!!
                val updatedDate = parcel.readString()!!
                // Arguments are positional, so they must follow the constructor's parameter order.
                // Swapping two String parameters would still compile but put values in the wrong
                // fields.
                return MemberLink(
                    memberLinkId,
                    memberId,
                    memberCardId,
                    activeStartDate,
                    activeEndDate,
                    createdBy,
                    updatedBy,
                    createdDate,
                    updatedDate
                )
            }

            override fun newArray(size: Int): Array<MemberLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One address record, written and read as seven strings in declaration order per element.
     */
    data class Address(
        @SerializedName("addressId") var addressId: String= "",
        @SerializedName("addressType") var addressType: String= "",
        @SerializedName("addressInfo") var addressInfo: String= "",
        @SerializedName("postcode") var postcode: String= "",
        @SerializedName("defaultFlag") var defaultFlag: String= "",
        @SerializedName("updatedDate") var updatedDate: String= "",
        @SerializedName("createdDate") var createdDate: String= "",
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes no count or marker of its own; UserModel's writeToParcel supplies the count
         * before the elements.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(addressId)
            parcel.writeString(addressType)
            parcel.writeString(addressInfo)
            parcel.writeString(postcode)
            parcel.writeString(defaultFlag)
            parcel.writeString(updatedDate)
            parcel.writeString(createdDate)
        }

        /**
         * UserModel's reader calls this once per counted address, reading the strings right after
         * the count.
         */
        companion object CREATOR: Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel): Address {
                // Reads into nullable locals and defers the null checks to the constructor call,
                // so all seven reads happen before any !! can throw.
                val addressId = parcel.readString()
                val addressType = parcel.readString()
                val addressInfo = parcel.readString()
                val postcode = parcel.readString()
                val defaultFlag = parcel.readString()
                val updatedDate = parcel.readString()
                val createdDate = parcel.readString()
                // Positional like MemberLink: the argument order must match the seven constructor
                // parameters.
                return Address(addressId!!, addressType!!, addressInfo!!, postcode!!, defaultFlag!!, updatedDate!!, createdDate!!)
            }

            /**
             * Returns an array of nulls for the framework to fill.
             */
            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }
}
