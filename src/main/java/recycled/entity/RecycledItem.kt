/*
 * Holds one recycled entry's id, title, path and two optional timestamps, and carries it through
 * Android Parcels. Identity rests on itemId alone. writeToParcel and CREATOR must handle the
 * fields in the same order. toString collects labelled fields before passing them through
 * ByteDecoderUtil.
 */
package recycled.entity

import android.os.Parcel
import android.os.Parcelable
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

data class RecycledItem(
    val itemId: Long,
    val title: String?,
    val updatedAt: Long?,
    val path: String?,
    val deletedAt: Long?
) : Parcelable {
    // Items are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        // Two items with the same itemId but a different title or path compare equal.
        return other is RecycledItem && other.itemId == itemId
    }

    fun hasPath(): Boolean {
        // A null path gives false, because the safe call yields null, which is not equal to true.
        return path?.contains(StringDecoder.decode(byteArrayOf(),0xc4)) == true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        parcel.writeLong(itemId)
        parcel.writeString(title)
        // writeValue is used so that a null timestamp survives the Parcel.
        parcel.writeValue(updatedAt)
        parcel.writeString(path)
        parcel.writeValue(deletedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(EncodedStringResolver.decode(byteArrayOf(),0x7f))
            .append(itemId)
            .append(EncodedStringResolver.decode(byteArrayOf(),0x98)).append(title)
            .append(StringDecoder.decode(byteArrayOf(),0xa2))
            .append(updatedAt)
            .append(StringDecoder.decode(byteArrayOf(),0x56))
            .append(path)
            .append(StringDecoder.decode(byteArrayOf(),0xea)).append(deletedAt)
        return ByteDecoderUtil.decode(byteArrayOf(0),0x29, builder)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RecycledItem> = object : android.os.Parcelable.Creator<RecycledItem> {
            override fun createFromParcel(source: Parcel): RecycledItem? {
                // Reads in the written order: id, title, updatedAt, path, deletedAt. The as? Long
                // casts return null for a timestamp that was written as null.
                return RecycledItem(
                    source.readLong(),
                    source.readString(),
                    source.readValue(Long::class.java.classLoader) as? Long,
                    source.readString(),
                    source.readValue(Long::class.java.classLoader) as? Long
                )
            }

            override fun newArray(size: Int): Array<RecycledItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
