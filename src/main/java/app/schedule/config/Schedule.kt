/*
 * Holds a schedule configuration: an enabled flag, interval and timeout integers, a creation
 * timestamp and a list of time slots. Schedule and its nested Slot both define value equality over
 * all of their fields. Each hashes with the 31-multiplier scheme, so objects that are equal also
 * hash equally. Schedule delegates comparison and hashing of its slot list to the list itself,
 * which in turn uses Slot's overrides. Both toString methods put field values between resolved
 * text pieces and hand the builder to BuilderDecoder.
 */
package app.schedule.config

import app.strings.builder.codec.impl.BuilderDecoder
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * Every property is a var, so the hash changes when a field changes. The timestamp default is
 * taken at construction, so two schedules built at different milliseconds are unequal.
 */
class Schedule(
    var enabled: Boolean = true,
    var interval: Int = 30,
    var timeout: Int = 30,
    var timestamp: Long = System.currentTimeMillis(),
    var slots: List<Slot>
) {
    class Slot(
        var startHour: Int,
        var startMinute: Int,
        var endHour: Int,
        var active: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Slot) return false

            return this.startHour == other.startHour
                    && this.startMinute == other.startMinute
                    && this.endHour == other.endHour
                    && this.active == other.active
        }

        override fun hashCode(): Int {
            // For a slot with startHour 8, startMinute 30, endHour 17 and active true: 8, then
            // 278, then 8635, then 267686.
            var result = startHour
            result = 31 * result + startMinute
            result = 31 * result + endHour
            // booleans hash as 1/0, not Boolean.hashCode()
            result = 31 * result + if (active) 1 else 0

            return result
        }

        override fun toString(): String {
            return BuilderDecoder.complete(byteArrayOf(-38), 243, StringBuilder().apply {
                append(EncodedStringResolver.resolve(byteArrayOf(), 0))
                append(startHour)
                append(EncodedStringResolver.resolve(byteArrayOf(), 199))
                append(startMinute)
                append(StringDecoder.decode(byteArrayOf(), 199))
                append(endHour)
                append(EncodedStringResolver.resolve(byteArrayOf(), 22))
                append(active)
            })
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Schedule) return false

        // List equality compares slots pairwise in order, so the same slots in a different order
        // make the schedules unequal.
        return this.enabled == other.enabled
                && this.interval == other.interval
                && this.timeout == other.timeout
                && this.timestamp == other.timestamp
                && this.slots == other.slots
    }

    override fun hashCode(): Int {
        // booleans hash as 1/0, not Boolean.hashCode()
        var result = if (enabled) 1 else 0
        result = 31 * result + interval
        result = 31 * result + timeout
        // Long.hashCode folds the high and low 32 bits together.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + slots.hashCode()

        return result
    }

    override fun toString(): String {
        return BuilderDecoder.finish(byteArrayOf(), 140, StringBuilder().apply {
            append(EncodedStringResolver.resolve(byteArrayOf(), 128))
            append(enabled)
            append(StringDecoder.decode(byteArrayOf(), 15))
            append(interval)
            append(StringDecoder.decode(byteArrayOf(), 242))
            append(timeout)
            append(StringDecoder.decode(byteArrayOf(), 60))
            append(timestamp)
            append(EncodedStringResolver.resolve(byteArrayOf(), 180))
            append(slots)
        })
    }
}
