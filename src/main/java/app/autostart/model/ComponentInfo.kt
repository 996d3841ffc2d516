/*
 * Holds one component's package name, class name, level, enabled and active flags and title as a
 * value that can be compared, hashed, printed and passed through a Parcel. Equality and hashing
 * use all six fields, including the two mutable flags. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same fixed order, with the booleans stored as ints.
 */
package app.autostart.model

import android.os.Parcel
import android.os.Parcelable
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.text.Strings

class ComponentInfo(
    val packageName: String,
    val className: String,
    val level: Int,

    var enabled: Boolean,
    var active: Boolean,
    val title: String
) : Parcelable {

    /**
     * Because the mutable enabled and active take part, two instances stop being equal once either
     * flag is changed on only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentInfo) return false
        return packageName == other.packageName &&
                className == other.className &&
                level == other.level &&
                enabled == other.enabled &&
                active == other.active &&
                title == other.title
    }

    /**
     * Folds the same six fields in the same order with multiplier 31, so it agrees with equals;
     * each flag adds 1 or 0 before the next multiply. Changing a flag changes the hash, so an
     * instance already stored in a hash-based collection may no longer be found.
     */
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + className.hashCode()
        result = 31 * result + level
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + title.hashCode()
        return result
    }

    /**
     * Appends each field after a separator built at run time by Strings.decode or
     * Base64KeyDecoder.decryptBase64, then passes the whole builder to
     * StringHelper.toDecodedString.
     */
    override fun toString(): String {
        return StringHelper.toDecodedString(byteArrayOf(), 218, StringBuilder()
            .append(Strings.decode(byteArrayOf(), 55))
            .append(packageName)
            .append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 30))
            .append(className)
            .append(Strings.decode(byteArrayOf(), 37))
            .append(level)
            .append(Strings.decode(byteArrayOf(), 154))
            .append(enabled)
            .append(Strings.decode(byteArrayOf(), 97))
            .append(active)
            .append(Strings.decode(byteArrayOf(), 230))
            .append(title)
        )
    }

    /**
     * A Parcel has no field names, so createFromParcel must read in exactly this order; swapping
     * two writeString calls would silently swap packageName and className on the other side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(className)
        dest.writeInt(level)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(title)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR as the Parcelable contract requires, so the platform can rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ComponentInfo> {
        override fun createFromParcel(parcel: Parcel): ComponentInfo {
            // Each !! throws NullPointerException if that string slot holds null.
            return ComponentInfo(
                packageName = parcel.readString()!!,
                className = parcel.readString()!!,
                level = parcel.readInt(),
                enabled = parcel.readInt() != 0,
                active = parcel.readInt() != 0,
                title = parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<ComponentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
