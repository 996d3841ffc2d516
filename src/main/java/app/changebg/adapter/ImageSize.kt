/*
 * Parcelable pair of width and height. writeToParcel writes width then height, and CREATOR reads
 * the ints back in that same order, so the two sides must change together. equals and hashCode
 * both use the two fields.
 */
package app.changebg.adapter

import android.os.Parcel
import android.os.Parcelable
import app.util.bytes2.StringHelper
import app.text.Strings

class ImageSize(val width: Int, val height: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ImageSize && width == other.width && height == other.height)
    }

    /**
     * Example: width 3 and height 4 give 31*3+4 = 97.
     */
    override fun hashCode(): Int = 31 * width + height

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Strings.decode(byteArrayOf(), 93)).append(width)
        sb.append(Strings.decode(byteArrayOf(), 119)).append(height)
        return StringHelper.decodeInto(byteArrayOf(), 201, sb)
    }

    companion object CREATOR : Parcelable.Creator<ImageSize> {
        /**
         * Arguments are evaluated left to right, so the first int read becomes width.
         */
        override fun createFromParcel(parcel: Parcel): ImageSize = ImageSize(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ImageSize?> = arrayOfNulls(size)
    }
}
