/*
 * Carries a numeric type, an optional list of int ids and three optional strings, with value
 * equality and Android Parcel support. writeToParcel and PayloadCreator.createFromParcel must walk
 * the fields in the same order: type, then the id-list marker, size and elements, then name, url
 * and tag. Android looks up the CREATOR field to rebuild instances from a Parcel.
 */
package app.model.bundle

import android.os.Parcel
import android.os.Parcelable
import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import java.util.ArrayList

class Payload(
	val type: Int,
	val ids: List<Int>?,
	val name: String?,
	val url: String?,
	val tag: String?
) : Parcelable {
	override fun describeContents() = 0

	override fun equals(other: Any?) = (this === other) || (other is Payload
			&& other.type == type
			&& other.ids == ids
			&& other.name == name
			&& other.url == url
			&& other.tag == tag)

	override fun hashCode(): Int {
		var result = type
		// Null fields contribute 0 through Kotlin's nullable hashCode, so a payload whose optional
		// fields are all null hashes to type * 31^4.
		result = 31 * result + ids.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + url.hashCode()
		return 31 * result + tag.hashCode()
	}

	override fun toString(): String {
		val builder = StringBuilder()
			.append(StringDecoder.decode(byteArrayOf(), 58))
			.append(type)
			.append(StringDecoder.decode(byteArrayOf(), 130)).append(ids)
			.append(StringDecoder.decode(byteArrayOf(), 239)).append(name)
			.append(StringDecoder.decode(byteArrayOf(), 119))
			.append(url)
			.append(TextDecoder.decode(byteArrayOf(), 81)).append(tag)
		return BuilderDecoder.completeBuilder(byteArrayOf(37), 12, builder)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(type)
		// A non-null id list is marked with 1 and followed by its size and elements.
		if (ids != null) {
			dest.writeInt(1)
			dest.writeInt(ids.size)
			ids.forEach { dest.writeInt(it) }
		} else dest.writeInt(0)
		dest.writeString(name)
		dest.writeString(url)
		dest.writeString(tag)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Payload?> = PayloadCreator()
	}

	class PayloadCreator : Parcelable.Creator<Payload?> {
		override fun createFromParcel(source: Parcel): Payload {
			val type = source.readInt()
			// Any marker other than 0 is read as a present list; for example, marker 1, size 2 and
			// values 5, 9 yield [5, 9].
			val ids = when (source.readInt()) {
				0 -> null

				else -> {
					val s = source.readInt()
					val array = ArrayList<Int>(s)
					for (i in 0 until s) array.add(source.readInt())
					array
				}
			}
			// The three strings are read in argument order, which lines them up as name, url and
			// tag, the order writeToParcel wrote them.
			return Payload(
				type,
				ids,
				source.readString(),
				source.readString(),
				source.readString()
			)
		}

		override fun newArray(size: Int) = arrayOfNulls<Payload>(size)
	}
}
