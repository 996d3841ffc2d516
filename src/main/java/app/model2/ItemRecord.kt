/*
 * Holds one record's nullable values as a Parcelable data class, with two url checks, parcel
 * writing and hand-written equals, hashCode and toString. All ten fields take part in equality and
 * hashing, so two records match only when every value matches, nulls included. writeToParcel fixes
 * a field order that any reader of the parcel has to follow.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.StringHelper
import app.util.strings.crypto.keyed.Base64Decryptor
import app.crypto.base64.StringDecoder

data class ItemRecord (
    val recordId: Long? = 0,
    val name: String? = "",
    val description: String? = "",
    val timestamp: Long? = 0,
    val url: String? = "",
    val duration: Long = 0,
    val region: String? = "",
    val category: String? = "",
    val status: String? = "",
    val note: String? = null
) : Parcelable {

    /**
     * True only when url is non-null and contains the text that Base64Decryptor.decrypt returns
     * for these arguments; a null url gives false instead of throwing.
     */
    fun hasUrlMarker(): Boolean = url != null && url.contains(Base64Decryptor.decrypt(byteArrayOf(), 200))

    /**
     * Same check as hasUrlMarker, but with a different decrypt argument, so the two can test for
     * different text.
     */
    fun hasAltUrlMarker(): Boolean = url != null && url.contains(Base64Decryptor.decrypt(byteArrayOf(), 203))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for the nullable Long fields so that a null survives the round trip,
        // while the non-null duration goes through writeLong.
        parcel.writeValue(recordId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(timestamp)
        parcel.writeString(url)
        parcel.writeLong(duration)
        parcel.writeString(region)
        parcel.writeString(category)
        parcel.writeString(status)
        parcel.writeString(note)
    }

    /**
     * Zero means no special contents, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemRecord) return false
        // Nullable fields are compared with ==, so two nulls count as equal.
        if (recordId != other.recordId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (timestamp != other.timestamp) return false
        if (url != other.url) return false
        if (duration != other.duration) return false
        if (region != other.region) return false
        if (category != other.category) return false
        if (status != other.status) return false
        if (note != other.note) return false
        return true
    }

    override fun hashCode(): Int {
        // This is a 31-multiplier hash over the fields in declaration order, with 0 standing in
        // for a null; for example, a null recordId and an empty name give 0*31 + 0 = 0 here.
        var result = (recordId?.hashCode() ?: 0) * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (timestamp?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + duration.hashCode()
        result = result * 31 + (region?.hashCode() ?: 0)
        result = result * 31 + (category?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (note?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Decoded label text is interleaved with each value, and a null field is appended as the
        // text null.
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 51)).append(recordId)
            .append(StringDecoder.decode(byteArrayOf(), 5)).append(name)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 204)).append(description)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 159)).append(timestamp)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 246)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(duration)
            .append(StringDecoder.decode(byteArrayOf(), 86)).append(region)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 213)).append(category)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 10)).append(status)
            .append(Base64Decryptor.decrypt(byteArrayOf(), 254)).append(note)
        return StringHelper.completeAndBuild(byteArrayOf(), 170, builder)
    }

}
