/*
 * Holds four nullable, mutable display fields on top of Timestamp, with equality and hashing based
 * on those four fields only.
 */
package app.settings.ui

import app.storage.expiry.Timestamp

class TaggedItem (@JvmField var title: String?,@JvmField var subtitle: String?,@JvmField var tag: String?,@JvmField var level: Int?) : Timestamp() {



    /**
     * Any state held by Timestamp is not compared, and because the fields are var, changing one
     * after putting the item in a hash set or map breaks lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggedItem) return false
        return title == other.title && subtitle == other.subtitle && tag == other.tag && level == other.level
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31, so equal items always give equal
        // hashes.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends a label before each of the four fields (a null field prints as "null") and
        // passes the text to a further helper call.
        return OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.ooO0O0Oo(byteArrayOf(-120), 161, StringBuilder()
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 241)).append(title)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 166)).append(subtitle)
            .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 168)).append(tag)
            .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 9)).append(level))
    }
}
