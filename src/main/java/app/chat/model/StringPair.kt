/*
 * Makes a pair of two strings Parcelable, writing A and then B and reading them back in that same
 * order.
 */
package app.chat.model

import android.os.Parcel
import android.os.Parcelable

data class StringPair(val A: String, val B: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(A)
        parcel.writeString(B)
    }

    class StringPairCreator : Parcelable.Creator<StringPair> {
        override fun createFromParcel(parcel: Parcel): StringPair {
            // Both strings must be non-null in the parcel, because the !! makes a null read throw.
            return StringPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StringPair?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = StringPairCreator()
    }
}
