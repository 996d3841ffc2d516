/*
 * Reports how full external storage is as a percentage string built from StatFs block counts, and
 * wraps text in one foreground colour span.
 */
package app.util.ui

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {

    fun getStorageUsage(): String {
        val external = Environment.getExternalStorageDirectory()
        val usage = getUsage(external.path)
        return usage.toString() + "%"
    }

    private fun getUsage(path: String): Double {
        val stat = StatFs(path)
        val total = stat.blockCount.toLong()
        val free = stat.availableBlocks.toLong()
        val block = stat.blockSize.toLong().toDouble()

        // The used fraction is one minus free blocks over total blocks, since block size cancels
        // out. For example, 250 free of 1000 blocks gives 0.75, then 75.0 after rounding, shown as
        // "75.0%".
        return clampUsage(1 - block * free / (total * block))
    }

    private fun clampUsage(value: Double): Double {
        return roundValue(value)
    }

    // Turns the used fraction into a percentage, truncated to two decimal places
    private fun roundValue(value: Double): Double {
        return BigDecimal(value * 100).setScale(2, RoundingMode.DOWN).toDouble()
    }

    fun coloredText(text: String, color: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        val span = ForegroundColorSpan(color)
        // SPAN_EXCLUSIVE_INCLUSIVE makes text appended right after the span take the same colour,
        // while text inserted at its start does not.
        ssb.setSpan(span, 0, ssb.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return ssb
    }

}
