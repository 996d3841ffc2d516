/*
 * Holds a fixed type of 0 with value equality, so any two AdListener instances are equal, and
 * builds its toString text through a chain of StringHelper calls.
 */
package app.data.parcel

import app.util.bytes2.StringHelper

class AdListener {

    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is AdListener) return false
        }
        return true
    }

    /**
     * With type always 0 this gives 31 * 0 + 0 = 0 for every instance, which matches equals
     * treating all instances as equal.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        StringHelper.appendInt(byteArrayOf(), 36, builder, 0)
        StringHelper.appendValue(byteArrayOf(), 44, builder, null)
        StringHelper.appendObject(byteArrayOf(), 231, builder, null)
        StringHelper.appendValue(byteArrayOf(), 84, builder, null)
        return StringHelper.appendAndBuild(byteArrayOf(-38), 243, builder)
    }

}
