/*
 * Carries a String key and value across a Parcel: writeToParcel writes the key and then the value,
 * and StringPairCreator reads them back in that order. Equality and hashing are written by hand
 * over both fields.
 */
package app.model.bundle

import android.os.Parcel
import android.os.Parcelable
import app.util.ByteDecoderUtil
import app.util.strings.codec.impl.EncodedStringResolver
import app.common.text.TextCipher

/**
 * 字符串键值对
 */
class StringPair(
    val key: String,
    val value: String,
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 143)).append(key)
            .append(EncodedStringResolver.resolve(byteArrayOf(), 91)).append(value)
        return ByteDecoderUtil.buildString(byteArrayOf(-14), 219, builder)
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other !is StringPair) false
        else key == other.key && value == other.value

    /**
     * The hash is key times 31 plus value, over the same fields that equals checks, so equal pairs
     * hash alike.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + value.hashCode()

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, key first.
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = StringPairCreator()
    }

    class StringPairCreator : Parcelable.Creator<StringPair> {
        /**
         * Both reads use !!, so a null string read from the parcel throws NullPointerException.
         */
        override fun createFromParcel(source: Parcel): StringPair =
            StringPair(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
    }
}
