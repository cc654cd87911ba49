/*
 * Models a version-check response that Gson fills from JSON keys named by @SerializedName, and
 * lets the result pass between Android components as a Parcelable. The root holds a result code, a
 * developer message and a ResultData, which nests Vc (with its Configs), Open and Update. Each
 * writeToParcel writes its own fields and then calls its children in a fixed order, and each
 * Parcel constructor reads them back positionally through the children's CREATORs, so the write
 * and read sequences must stay matched field for field at every level. equals and hashCode cover
 * every field and recurse into the nested objects.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, and any key missing from the JSON keeps its default instead of being left unset.
 */
class GetVersionModel(
    @SerializedName("resultCode")
    var resultCode: String = "",
    @SerializedName("developerMessage")
    var developerMessage: String = "",
    @SerializedName("resultData")
    var resultData: ResultData = ResultData()
) : Parcelable {
    /**
     * Groups the three response sections; its parcel layout is the Vc block, then the Open block,
     * then the Update block, with no length or marker between them.
     */
    class ResultData(
        @SerializedName("vc")
        var vc: Vc= Vc(),
        @SerializedName("open")
        var `open`: Open= Open(),
        @SerializedName("update")
        var update: Update= Update()
    ) : Parcelable {
        /**
         * Holds the numeric version v, two flags and a nested Configs; the flags travel through a
         * parcel as Ints because this code encodes booleans as 1 or 0.
         */
        class Vc(
            @SerializedName("v")
            var v: Int= 0,
            @SerializedName("is_update")
            var isUpdate: Boolean = false,
            @SerializedName("force")
            var force: Boolean = false,
            @SerializedName("configs")
            var configs: Configs = Configs()
        ) : Parcelable {
            /**
             * Holds a single flag, so its whole parcel footprint is one Int.
             */
            class Configs(
                @SerializedName("require_birthdate")
                var requireBirthdate: Boolean = false
            ) : Parcelable {
                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Configs> {
                        override fun createFromParcel(parcel: Parcel): Configs {
                            return Configs(parcel)
                        }

                        // Returns a sized array of empty slots; the framework fills it with
                        // createFromParcel results when unparcelling arrays of this type.
                        override fun newArray(size: Int): Array<Configs?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Any nonzero Int reads back as true, so the 1/0 written by writeToParcel
                 * round-trips exactly.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt() != 0
                ) {
                }

                /**
                 * Zero means the parcelled content carries no file descriptors or other special
                 * objects.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Equality depends only on requireBirthdate, so two separately parsed responses
                 * with the same flag compare equal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Configs) return false

                    if (requireBirthdate != other.requireBirthdate) return false

                    return true
                }

                /**
                 * Yields 1 for true and 0 for false, consistent with equals, which compares only
                 * this flag.
                 */
                override fun hashCode(): Int {
                    return if (requireBirthdate) 1 else 0
                }

                override fun toString(): String {
                    return "Configs(requireBirthdate=$requireBirthdate)"
                }

                /**
                 * Writes the flag as one Int, matching the single readInt in the Parcel
                 * constructor.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(if (requireBirthdate) 1 else 0)
                }

            }


            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Vc> {
                    override fun createFromParcel(parcel: Parcel): Vc {
                        return Vc(parcel)
                    }

                    override fun newArray(size: Int): Array<Vc?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Reads in the order writeToParcel writes: v, then isUpdate, then force, then the
             * Configs block, which consumes exactly the next Int from the same parcel position.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                Configs.CREATOR.createFromParcel(parcel)
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Compares configs with its own structural equals, so nested flag differences make two
             * Vc values unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Vc) return false

                if (v != other.v) return false
                if (isUpdate != other.isUpdate) return false
                if (force != other.force) return false
                if (configs != other.configs) return false

                return true
            }

            /**
             * Folds fields with a multiplier of 31. Example: v=2, isUpdate=true, force=false and
             * requireBirthdate=true give 2, then 31*2+1=63, then 31*63+0=1953, then
             * 31*1953+1=60544.
             */
            override fun hashCode(): Int {
                var result = v
                result = 31 * result + (if (isUpdate) 1 else 0)
                result = 31 * result + (if (force) 1 else 0)
                result = 31 * result + configs.hashCode()
                return result
            }

            override fun toString(): String {
                return "Vc(v=$v, isUpdate=$isUpdate, force=$force, configs=$configs)"
            }

            /**
             * Delegates to configs last so that its Int lands where the Parcel constructor expects
             * it.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(v)
                parcel.writeInt(if (isUpdate) 1 else 0)
                parcel.writeInt(if (force) 1 else 0)
                configs.writeToParcel(parcel, flags)
            }

        }
        /**
         * Holds three localized message strings keyed by language suffix.
         */
        class Open(
            @SerializedName("close_msg_en")
            var closeMsgEn: String= "",
            @SerializedName("close_msg_lao")
            var closeMsgLao: String= "",
            @SerializedName("close_msg_cn")
            var closeMsgCn: String= ""
        ) : Parcelable {
            /**
             * Compares the three message strings by content.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Open) return false

                if (closeMsgEn != other.closeMsgEn) return false
                if (closeMsgLao != other.closeMsgLao) return false
                if (closeMsgCn != other.closeMsgCn) return false

                return true
            }

            override fun hashCode(): Int {
                var result = closeMsgEn.hashCode()
                result = 31 * result + closeMsgLao.hashCode()
                result = 31 * result + closeMsgCn.hashCode()
                return result
            }

            override fun toString(): String {
                return "Open(closeMsgEn=$closeMsgEn, closeMsgLao=$closeMsgLao, closeMsgCn=$closeMsgCn)"
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Open> {
                    override fun createFromParcel(parcel: Parcel): Open {
                        return Open(parcel)
                    }

                    override fun newArray(size: Int): Array<Open?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Reads three strings in write order; each slot must hold a non-null string, since !!
             * throws NullPointerException when readString returns null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Field order here is the contract that the Parcel constructor reads back: English,
             * then Lao, then Chinese.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(closeMsgEn)
                parcel.writeString(closeMsgLao)
                parcel.writeString(closeMsgCn)
            }

        }
        /**
         * Carries an update flag plus localized title, body and button texts and a link string;
         * its JSON flag key is is_update, the same key Vc uses, but each class maps its own copy.
         */
        class Update(
            @SerializedName("is_update")
            var isUpdate: Boolean = false,
            @SerializedName("title_update_msg_lao")
            var titleUpdateMsgLao: String = "",
            @SerializedName("title_update_msg_en")
            var titleUpdateMsgEn: String = "",
            @SerializedName("title_update_msg_cn")
            var titleUpdateMsgCn: String = "",
            @SerializedName("update_msg_en")
            var updateMsgEn: String = "",
            @SerializedName("update_msg_lao")
            var updateMsgLao: String = "",
            @SerializedName("update_msg_cn")
            var updateMsgCn: String = "",
            @SerializedName("btn_no_update_msg_lao")
            var btnNoUpdateMsgLao: String = "",
            @SerializedName("btn_no_update_msg_en")
            var btnNoUpdateMsgEn: String = "",
            @SerializedName("btn_no_update_msg_cn")
            var btnNoUpdateMsgCn: String = "",
            @SerializedName("btn_update_msg_lao")
            var btnUpdateMsgLao: String = "",
            @SerializedName("btn_update_msg_en")
            var btnUpdateMsgEn: String = "",
            @SerializedName("btn_update_msg_cn")
            var btnUpdateMsgCn: String = "",
            @SerializedName("link_app")
            var linkApp: String = ""
        ) : Parcelable {
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Update> {
                    override fun createFromParcel(parcel: Parcel): Update {
                        return Update(parcel)
                    }

                    override fun newArray(size: Int): Array<Update?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Arguments bind positionally to the primary constructor, so the nth read fills the
             * nth declared property: one Int flag, then thirteen strings from titleUpdateMsgLao
             * through linkApp. This matches writeToParcel only because both follow declaration
             * order, although the message groups mix Lao-first and English-first ordering.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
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

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Checks all fourteen properties; any single difference, including linkApp, makes two
             * Update values unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Update) return false

                if (isUpdate != other.isUpdate) return false
                if (titleUpdateMsgLao != other.titleUpdateMsgLao) return false
                if (titleUpdateMsgEn != other.titleUpdateMsgEn) return false
                if (titleUpdateMsgCn != other.titleUpdateMsgCn) return false
                if (updateMsgEn != other.updateMsgEn) return false
                if (updateMsgLao != other.updateMsgLao) return false
                if (updateMsgCn != other.updateMsgCn) return false
                if (btnNoUpdateMsgLao != other.btnNoUpdateMsgLao) return false
                if (btnNoUpdateMsgEn != other.btnNoUpdateMsgEn) return false
                if (btnNoUpdateMsgCn != other.btnNoUpdateMsgCn) return false
                if (btnUpdateMsgLao != other.btnUpdateMsgLao) return false
                if (btnUpdateMsgEn != other.btnUpdateMsgEn) return false
                if (btnUpdateMsgCn != other.btnUpdateMsgCn) return false
                if (linkApp != other.linkApp) return false

                return true
            }

            /**
             * Starts from the flag as 1 or 0 and folds the thirteen strings in declaration order,
             * so reordering these lines changes the hash without affecting equals.
             */
            override fun hashCode(): Int {
                var result = if (isUpdate) 1 else 0
                result = 31 * result + titleUpdateMsgLao.hashCode()
                result = 31 * result + titleUpdateMsgEn.hashCode()
                result = 31 * result + titleUpdateMsgCn.hashCode()
                result = 31 * result + updateMsgEn.hashCode()
                result = 31 * result + updateMsgLao.hashCode()
                result = 31 * result + updateMsgCn.hashCode()
                result = 31 * result + btnNoUpdateMsgLao.hashCode()
                result = 31 * result + btnNoUpdateMsgEn.hashCode()
                result = 31 * result + btnNoUpdateMsgCn.hashCode()
                result = 31 * result + btnUpdateMsgLao.hashCode()
                result = 31 * result + btnUpdateMsgEn.hashCode()
                result = 31 * result + btnUpdateMsgCn.hashCode()
                result = 31 * result + linkApp.hashCode()
                return result
            }

            override fun toString(): String {
                return "Update(isUpdate=$isUpdate, titleUpdateMsgLao=$titleUpdateMsgLao, " +
                    "titleUpdateMsgEn=$titleUpdateMsgEn, titleUpdateMsgCn=$titleUpdateMsgCn, " +
                    "updateMsgEn=$updateMsgEn, updateMsgLao=$updateMsgLao, updateMsgCn=$updateMsgCn, " +
                    "btnNoUpdateMsgLao=$btnNoUpdateMsgLao, btnNoUpdateMsgEn=$btnNoUpdateMsgEn, " +
                    "btnNoUpdateMsgCn=$btnNoUpdateMsgCn, btnUpdateMsgLao=$btnUpdateMsgLao, " +
                    "btnUpdateMsgEn=$btnUpdateMsgEn, btnUpdateMsgCn=$btnUpdateMsgCn, linkApp=$linkApp)"
            }

            /**
             * Writes the flag as an Int and then the strings in declaration order; inserting a new
             * property means updating this method and the Parcel constructor at the same position.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (isUpdate) 1 else 0)
                parcel.writeString(titleUpdateMsgLao)
                parcel.writeString(titleUpdateMsgEn)
                parcel.writeString(titleUpdateMsgCn)
                parcel.writeString(updateMsgEn)
                parcel.writeString(updateMsgLao)
                parcel.writeString(updateMsgCn)
                parcel.writeString(btnNoUpdateMsgLao)
                parcel.writeString(btnNoUpdateMsgEn)
                parcel.writeString(btnNoUpdateMsgCn)
                parcel.writeString(btnUpdateMsgLao)
                parcel.writeString(btnUpdateMsgEn)
                parcel.writeString(btnUpdateMsgCn)
                parcel.writeString(linkApp)
            }

        }

        /**
         * Same static-field lookup as the nested CREATORs; ResultData's constructor relies on the
         * nested ones to decode its children.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResultData> {
                override fun createFromParcel(parcel: Parcel): ResultData {
                    return ResultData(parcel)
                }

                override fun newArray(size: Int): Array<ResultData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Each child CREATOR consumes exactly its own block and leaves the parcel positioned at
         * the next one, so the order Vc, Open, Update must mirror writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            Vc.CREATOR.createFromParcel(parcel),
            Open.CREATOR.createFromParcel(parcel),
            Update.CREATOR.createFromParcel(parcel)
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Recurses into the nested classes' own equals, so a response equals another only if every
         * nested field matches.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultData) return false

            if (vc != other.vc) return false
            if (open != other.open) return false
            if (update != other.update) return false

            return true
        }

        override fun hashCode(): Int {
            var result = vc.hashCode()
            result = 31 * result + open.hashCode()
            result = 31 * result + update.hashCode()
            return result
        }

        override fun toString(): String {
            return "ResultData(vc=$vc, open=$open, update=$update)"
        }

        /**
         * Children write back to back into the same parcel using the same flags; nothing separates
         * the blocks, so readers depend on each block's fixed length.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            vc.writeToParcel(parcel, flags)
            open.writeToParcel(parcel, flags)
            update.writeToParcel(parcel, flags)
        }

    }
    /**
     * Entry point for unparcelling a whole response; reading one GetVersionModel recursively
     * decodes all nested objects.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetVersionModel> {
            override fun createFromParcel(parcel: Parcel): GetVersionModel {
                return GetVersionModel(parcel)
            }

            override fun newArray(size: Int): Array<GetVersionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads the two top-level strings before the ResultData tree, matching writeToParcel; a null
     * string at either slot throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ResultData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Top-level equality depends on resultCode, developerMessage and the full nested ResultData.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetVersionModel) return false

        if (resultCode != other.resultCode) return false
        if (developerMessage != other.developerMessage) return false
        if (resultData != other.resultData) return false

        return true
    }

    /**
     * Combines the two strings and the recursive ResultData hash with the same 31 multiplier used
     * in every nested class.
     */
    override fun hashCode(): Int {
        var result = resultCode.hashCode()
        result = 31 * result + developerMessage.hashCode()
        result = 31 * result + resultData.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetVersionModel(resultCode=$resultCode, developerMessage=$developerMessage, resultData=$resultData)"
    }

    /**
     * Writes the root strings first, then the whole nested tree; the total layout is two strings,
     * the Vc Ints, three Open strings, then the Update Int and thirteen strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultCode)
        parcel.writeString(developerMessage)
        resultData.writeToParcel(parcel, flags)
    }
}
