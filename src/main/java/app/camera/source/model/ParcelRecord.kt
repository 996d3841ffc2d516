/*
 * Carries six strings and two ints across Android parcels, with equality and hashing over every
 * field. writeToParcel writes the fields in declaration order, and RecordCreator reads them back
 * in that same order. The framework reaches RecordCreator through the static CREATOR field. Any
 * change to field order or type must be made on both sides, or reads will misalign.
 */
package app.camera.source.model

import android.os.Parcel
import android.os.Parcelable
import app.util.strings.builder.StringHelpers
import support.text.TextDecoder
import text.codec.cipher.impl.StringCipher

/**
 * All six text fields are non-null, and createFromParcel enforces this on read.
 */
class ParcelRecord(
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String,
    @JvmField val tertiaryText: String,
    @JvmField val quaternaryText: String,
    @JvmField val quinaryText: String,
    @JvmField val senaryText: String,
    @JvmField val firstCount: Int,
    @JvmField val secondCount: Int
) : Parcelable {

    /**
     * The write order defines the parcel layout, six strings then two ints, and createFromParcel
     * must read in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryText)
        parcel.writeString(secondaryText)
        parcel.writeString(tertiaryText)
        parcel.writeString(quaternaryText)
        parcel.writeString(quinaryText)
        parcel.writeString(senaryText)
        parcel.writeInt(firstCount)
        parcel.writeInt(secondCount)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ParcelRecord &&
            primaryText == other.primaryText &&
            secondaryText == other.secondaryText &&
            tertiaryText == other.tertiaryText &&
            quaternaryText == other.quaternaryText &&
            quinaryText == other.quinaryText &&
            senaryText == other.senaryText &&
            firstCount == other.firstCount &&
            secondCount == other.secondCount
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step, so equal
     * records always hash equally; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        result = 31 * result + tertiaryText.hashCode()
        result = 31 * result + quaternaryText.hashCode()
        result = 31 * result + quinaryText.hashCode()
        result = 31 * result + senaryText.hashCode()
        result = 31 * result + firstCount
        result = 31 * result + secondCount
        return result
    }

    /**
     * Puts a decoded label before each field value, in declaration order.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 40)).append(primaryText)
            .append(StringCipher.decode(byteArrayOf(), 143)).append(secondaryText)
            .append(TextDecoder.decode(byteArrayOf(), 229)).append(tertiaryText)
            .append(StringCipher.decode(byteArrayOf(), 154)).append(quaternaryText)
            .append(TextDecoder.decode(byteArrayOf(), 159)).append(quinaryText)
            .append(StringCipher.decode(byteArrayOf(), 100)).append(senaryText)
            .append(TextDecoder.decode(byteArrayOf(), 165)).append(firstCount)
            .append(TextDecoder.decode(byteArrayOf(), 128)).append(secondCount)
        // Appends the closing text and returns the built string
        return StringHelpers.buildDecoded(byteArrayOf(-82), 135, builder)
    }

    class RecordCreator : Parcelable.Creator<ParcelRecord> {
        /**
         * The !! assertions throw NullPointerException if any string slot in the parcel is null,
         * for example when the writer used a different layout.
         */
        override fun createFromParcel(source: Parcel): ParcelRecord =
            ParcelRecord(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )

        /**
         * Every slot starts as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ParcelRecord?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = RecordCreator()
    }
}
