package com.vellafen.module.tx

import android.text.SpannableStringBuilder
import java.util.Locale

/** The cleaning result's grade and size texts. */
object TxUiHelper {
    /** How much junk is left: little (Perfect), some (Health) or much (Warn). */
    enum class GRADE { Perfect, Health, Warn }

    /** The grade of [size] bytes of junk: under 1,024,000 Perfect, under 50 MB Health, else Warn. */
    @JvmStatic
    fun level(size: Long): GRADE = when {
        size < 1024_000L -> GRADE.Perfect
        size < 52_428_800L -> GRADE.Health
        else -> GRADE.Warn
    }

    /** [size] bytes as a short text with its unit (B, KB, MB, GB). */
    @JvmStatic
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.1f%s", value, units[unit])
    }

    /** The cleaned size against the total, as "cleaned/total". */
    @JvmStatic
    fun summary(cleaned: Long, total: Long): CharSequence = formatSize(cleaned) + "/" + formatSize(total)

    /** Appends [size] as its short text to [builder]. */
    @JvmStatic
    fun appendSize(builder: SpannableStringBuilder, size: Long): SpannableStringBuilder = builder.append(formatSize(size))
}
