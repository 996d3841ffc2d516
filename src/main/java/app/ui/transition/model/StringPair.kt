/*
 * Holds two non-null strings that can cross a Parcel with both values kept. Data-class equality
 * and copy cover first and second.
 */
package app.ui.transition.model

import android.os.Parcel
import android.os.Parcelable

data class StringPair(
    val first: String,
    val second: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun toString(): String {
        return oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 125) + first +
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 57) + second + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The read order in createFromParcel must match this write order, first then second, or
        // the two values come back swapped.
        dest.writeString(first)
        dest.writeString(second)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = object : Parcelable.Creator<StringPair> {
            override fun createFromParcel(parcel: Parcel): StringPair {
                // The !! assertions throw if either read returns null. That can happen if the
                // parcel was not written by writeToParcel.
                return StringPair(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StringPair?> {
                return arrayOfNulls(size)
            }
        }
    }

}
