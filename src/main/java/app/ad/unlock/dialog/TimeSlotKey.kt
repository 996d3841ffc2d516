/*
 * Pairs a millisecond timestamp with an integer slot as a value key: two keys are equal exactly
 * when both fields match, and the hash mixes the same two fields.
 */
package app.ad.unlock.dialog

import app.strings.builder.codec.impl.BuilderDecoder
import app.crypto.base64.StringDecoder

class TimeSlotKey(@JvmField val timestampMs: Long, @JvmField val slot: Int) {
    @JvmField
    var cachedHash: Int? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            (other is TimeSlotKey) -> (timestampMs == other.timestampMs && slot == other.slot)
            else -> false
        }
    }

    /**
     * Long.hashCode folds the high and low halves together, so timestampMs 1000 and slot 2 give
     * 1000 * 31 + 2 = 31002.
     */
    override fun hashCode(): Int {
        return timestampMs.hashCode() * 31 + slot
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 78)).append(timestampMs)
            .append(StringDecoder.decode(byteArrayOf(), 1))
            .append(slot)
        return BuilderDecoder.buildWithSuffix(byteArrayOf(), 114, builder)
    }
}
