/*
 * Parcelable record of a type code, a name, a label, a mutable note and a mutable weight.
 * writeToParcel and the Parcel constructor handle the same five fields in the same order, and
 * CREATOR is the hook Android uses to rebuild instances from a parcel.
 */
package app.core.data.local.model

import android.os.Parcel
import android.os.Parcelable

/**
 * note and weight are var, so changing either one changes equals and hashCode, which matters for a
 * Segment held as a map key or set element.
 */
data class Segment(
    val type: Int,
    val name: String,
    val label: String = "",
    var note: String = "",
    var weight: Int = 0
) : Parcelable {
    /**
     * Reads an int, three strings and an int, matching writeToParcel; a null string in the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun toString(): String {
        // Interleaves helper-supplied text pieces with each field value, then hands the builder to
        // a final helper that yields the returned string.
        val builder = StringBuilder()
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 120))
            .append(type)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 177))
            .append(name)
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 122))
            .append(label)
            .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 165))
            .append(note)
            .append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 208))
            .append(weight)
        return oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0Oo0Ooo(byteArrayOf(-10), 223, builder)
    }

    /**
     * Keep this field order identical to the Parcel constructor, or every later field is read back
     * shifted into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(note)
        parcel.writeInt(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(parcel)
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }
}
