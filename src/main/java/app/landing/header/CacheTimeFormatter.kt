/*
 * Turns a raw duration into a short text by dividing it by unitMillis and stepping up through
 * seconds, minutes, hours and days. It also holds fixed byte-size limits built from one 2 MiB
 * base. Because unitMillis is mutable and starts at 0, it must be set to a positive value before
 * formatDuration yields anything but its first-branch text.
 */
package app.landing.header

import app.ui.base.mvvm.BaseViewModel
import app.crypto.base64.StringDecoder
import app.util.bytes2.StringHelper
import app.text.Strings
import o00oOo00.oOOoOO0O.oO0O000

class CacheTimeFormatter() : BaseViewModel() {
    @JvmField
    val recentEntries = oO0O000<Long>()

    // Formats a duration counted in units of unitMillis into the largest fitting unit
    fun formatDuration(duration: Long): String {
        val unitMillis = unitMillis
        // A zero or negative unit takes this branch, which also keeps the division below from
        // throwing ArithmeticException.
        val s = if (unitMillis <= 0) {
            Strings.decode(byteArrayOf(), 239)
        } else {
            val durationSeconds = duration / unitMillis
            // Durations under one unit, including negative ones, land here. Example with
            // unitMillis 1000 and duration 5400000: 5400 seconds, 90 minutes, 1 hour, 0 days, so
            // the hours branch gets 1.
            if (durationSeconds < 1) {
                StringDecoder.decode(byteArrayOf(), 107)
            } else {
                val durationMinutes = durationSeconds / 60
                if (durationMinutes < 1) {
                    StringHelper.appendDecoded(byteArrayOf(), 62, StringBuilder().append(durationSeconds))
                } else {
                    val durationHours = durationMinutes / 60
                    if (durationHours < 1) {
                        StringHelper.appendDecoded(byteArrayOf(), 201, StringBuilder().append(durationMinutes))
                    } else {
                        // Every step truncates, so 90 minutes reads as 1 hour, and a count of one
                        // day or more is returned as the bare number.
                        val durationDays = durationHours / 24
                        if (durationDays < 1) {
                            StringHelper.appendDecoded(byteArrayOf(), 161, StringBuilder().append(durationHours))
                        } else {
                            "$durationDays"
                        }
                    }
                }
            }
        }
        return s
    }

    /**
     * 2 * 1024 * 1024 = 2097152, and the two larger limits are 314572800 and 838860800, both
     * within Int range.
     */
    @JvmField
    val minSizeBytes: Int = 2 * 1024 * 1024
    @JvmField
    val midSizeBytes: Int = 150 * minSizeBytes
    @JvmField
    val maxSizeBytes: Int = 400 * minSizeBytes
    @JvmField
    var unitMillis: Long = 0

    companion object {
        init {
            Strings.decode(byteArrayOf(), 252)
        }
    }
}
