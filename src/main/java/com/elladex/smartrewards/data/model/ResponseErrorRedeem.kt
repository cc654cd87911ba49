/*
 * Holds the error body of a failed redeem response, filled by Gson through the SerializedName
 * keys, and carries it between Android components as a Parcelable. Parcelling writes every field
 * inline into one Parcel, and each nested class writes its own fields in place with no type marker
 * or length. Each Creator reads the fields back in the same order through the nested CREATOR
 * objects, so the write order and the read order must always change together.
 */
package com.elladex.smartrewards.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a JSON body that omits a key leaves that field at its default rather than null.
 */
data class ResponseErrorRedeem(

	@field:SerializedName("resultCode")
	var resultCode: String = "",

	@field:SerializedName("resultDescription")
	var resultDescription: String = "",

	@field:SerializedName("stackTrace")
	var stackTrace: StackTrace = StackTrace(),

	@field:SerializedName("handleErrorMessage")
	var handleErrorMessage: HandleErrorMessage = HandleErrorMessage(),

	@field:SerializedName("developerMessage")
	var developerMessage: String = "",

	@field:SerializedName("handleErrorMessageByLang")
	var handleErrorMessageByLang: HandleErrorMessageByLang = HandleErrorMessageByLang()
) : Parcelable {
	/**
	 * Holds a node name with its own result code and description, nested under the top-level
	 * result.
	 */
	data class StackTrace(
		@field:SerializedName("node")
		var node: String = "",

		@field:SerializedName("resultCode")
		var resultCode: String = "",

		@field:SerializedName("resultDescription")
		var resultDescription: String = ""
	) : Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes three strings in declaration order, which createFromParcel reads back
		 * positionally.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(node)
			out.writeString(resultCode)
			out.writeString(resultDescription)
		}

		class Creator : Parcelable.Creator<StackTrace> {
			override fun createFromParcel(parcel: Parcel): StackTrace {
				// Kotlin evaluates the arguments left to right, so the first string read becomes
				// node, matching the write order. The !! throws if a string reads back as null,
				// which a Parcel written by writeToParcel from non-null fields does not produce.
				return StackTrace(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<StackTrace?> {
				return arrayOfNulls(size)
			}

		}

		companion object {
			/**
			 * JvmField exposes CREATOR as a static Java field, which is where the Android
			 * framework looks for a Parcelable's creator.
			 */
			@JvmField
			val CREATOR = Creator()
		}
	}

	/**
	 * Groups the localized error messages, one object per language, each defaulting to a generic
	 * apology title and a retry description.
	 */
	data class HandleErrorMessage(
		@field:SerializedName("lao")
		var lao: Lao = Lao(),

		@field:SerializedName("en")
		var en: En = En(),

		@field:SerializedName("cn")
		var cn: Cn = Cn()
	) : Parcelable {
		/**
		 * These defaults are the fallback text shown when the JSON omits the lao object or its
		 * fields.
		 */
		data class Lao(
			@field:SerializedName("title")
			var title: String = "ຂໍອະໄພ, ພົບຂໍ້ຜິດພາດ",

			@field:SerializedName("description")
			var description: String = "ກະລຸນາລອງໃໝ່ອີກຄັ້ງ"
		) : Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(out: Parcel, flags: Int) {
				out.writeString(title)
				out.writeString(description)
			}

			class Creator : Parcelable.Creator<Lao> {
				override fun createFromParcel(parcel: Parcel): Lao {
					return Lao(parcel.readString()!!, parcel.readString()!!)
				}

				override fun newArray(size: Int): Array<Lao?> {
					return arrayOfNulls(size)
				}

			}

			companion object {
				@JvmField
				val CREATOR = Creator()
			}
		}

		data class Cn(
			@field:SerializedName("title")
			var title: String = "抱歉，发生了一个错误。",

			@field:SerializedName("description")
			var description: String = "请再试一次"
		) : Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(out: Parcel, flags: Int) {
				out.writeString(title)
				out.writeString(description)
			}

			class Creator : Parcelable.Creator<Cn> {
				override fun createFromParcel(parcel: Parcel): Cn {
					return Cn(parcel.readString()!!, parcel.readString()!!)
				}

				override fun newArray(size: Int): Array<Cn?> {
					return arrayOfNulls(size)
				}

			}

			companion object {
				@JvmField
				val CREATOR = Creator()
			}
		}

		data class En(
			@field:SerializedName("title")
			var title: String = "Sorry, an error has occurred.",

			@field:SerializedName("description")
			var description: String = "Please try again."
		) : Parcelable {
			override fun describeContents(): Int {
				return 0
			}

			override fun writeToParcel(out: Parcel, flags: Int) {
				out.writeString(title)
				out.writeString(description)
			}

			class Creator : Parcelable.Creator<En> {
				override fun createFromParcel(parcel: Parcel): En {
					return En(parcel.readString()!!, parcel.readString()!!)
				}

				override fun newArray(size: Int): Array<En?> {
					return arrayOfNulls(size)
				}

			}

			companion object {
				@JvmField
				val CREATOR = Creator()
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Writes the three language objects inline in the order lao, en, cn. For example, with
		 * default messages this appends six strings, two per language.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			lao.writeToParcel(out, flags)
			en.writeToParcel(out, flags)
			cn.writeToParcel(out, flags)
		}

		class Creator : Parcelable.Creator<HandleErrorMessage> {
			override fun createFromParcel(parcel: Parcel): HandleErrorMessage {
				// Reads the languages back in the same lao, en, cn order even though the
				// constructor declares lao, en, cn. Each nested creator consumes exactly its two
				// strings from the shared Parcel position.
				return HandleErrorMessage(Lao.CREATOR.createFromParcel(parcel), En.CREATOR.createFromParcel(parcel), Cn.CREATOR.createFromParcel(parcel))
			}

			override fun newArray(size: Int): Array<HandleErrorMessage?> {
				return arrayOfNulls(size)
			}

		}

		companion object {
			@JvmField
			val CREATOR = Creator()
		}
	}

	/**
	 * Unlike HandleErrorMessage, this holds a single message with description declared before
	 * title. It defaults to the English text.
	 */
	data class HandleErrorMessageByLang(
		@field:SerializedName("description")
		var description: String = "Please try again.",

		@field:SerializedName("title")
		var title: String = "Sorry, an error has occurred."
	): Parcelable {
		override fun describeContents(): Int {
			return 0
		}

		/**
		 * Description is written first to match the constructor's parameter order, which
		 * createFromParcel relies on.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			out.writeString(description)
			out.writeString(title)
		}

		class Creator : Parcelable.Creator<HandleErrorMessageByLang> {
			override fun createFromParcel(parcel: Parcel): HandleErrorMessageByLang {
				return HandleErrorMessageByLang(parcel.readString()!!, parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<HandleErrorMessageByLang?> {
				return arrayOfNulls(size)
			}

		}

		companion object {
			@JvmField
			val CREATOR = Creator()
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The Parcel layout is resultCode, resultDescription, three stack-trace strings, six message
	 * strings, developerMessage, then two by-language strings, for fourteen strings in total.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(resultCode)
		out.writeString(resultDescription)
		stackTrace.writeToParcel(out, flags)
		handleErrorMessage.writeToParcel(out, flags)
		out.writeString(developerMessage)
		handleErrorMessageByLang.writeToParcel(out, flags)
	}

	class Creator : Parcelable.Creator<ResponseErrorRedeem> {
		override fun createFromParcel(parcel: Parcel): ResponseErrorRedeem {
			// Consumes the fourteen strings in the exact order writeToParcel produced them. Any
			// reordering in either method shifts every later field.
			return ResponseErrorRedeem(parcel.readString()!!, parcel.readString()!!, StackTrace.CREATOR.createFromParcel(parcel), HandleErrorMessage.CREATOR.createFromParcel(parcel), parcel.readString()!!, HandleErrorMessageByLang.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<ResponseErrorRedeem?> {
			return arrayOfNulls(size)
		}

	}

	companion object {
		@JvmField
		val CREATOR = Creator()
	}
}
