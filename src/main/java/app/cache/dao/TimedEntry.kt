/*
 * Value object pairing a timestamp with a count, plus a rowId that stays null until assigned.
 */
package app.cache.dao

import app.util.bytes2.concat.BuilderStringDecoder
import app.text.Strings

class TimedEntry(val timestamp: Long, val count: Int) {
    var rowId: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedEntry) return false
        // rowId is ignored, so a stored entry equals a fresh one with the same timestamp and
        // count.
        return timestamp == other.timestamp && count == other.count
    }

    /**
     * Matches equals; for example, timestamp 1 and count 2 give 1*31+2 = 33.
     */
    override fun hashCode(): Int = timestamp.hashCode() * 31 + count
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Strings.decode(byteArrayOf(), 158))
            .append(timestamp)
            .append(Strings.decode(byteArrayOf(), 69))
            .append(count)
        return BuilderStringDecoder.decodeInto(byteArrayOf(), 2, builder)
    }
}
