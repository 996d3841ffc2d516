/*
 * Reports external storage usage as a truncated percent string and wraps text in one foreground
 * color span; neither helper keeps state.
 */
package app.ui.helper

import android.os.Environment
import android.os.StatFs
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {
    
        fun getStorageUsagePercent(): String {
        val sdcardPath = Environment.getExternalStorageDirectory().path
        val statFs = StatFs(sdcardPath)

        val blockCount = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong()

        // Used share is 1 minus free over total, and block size cancels out: 1000 blocks with 250
        // free gives (1 - 0.25) * 100 = 75.0. With zero blocks the result is NaN, and BigDecimal
        // then throws NumberFormatException.
        val percent =
            (1 - availableBlocks * blockSize.toDouble() / (blockCount * blockSize.toDouble())) * 100

        // Truncated to two decimal places
        var bigDecimal = BigDecimal(percent)
        // DOWN drops digits past the second decimal, so 75.456 becomes 75.45 and the result reads
        // 75.45%.
        bigDecimal = bigDecimal.setScale(2, RoundingMode.DOWN)

        return "${bigDecimal.toDouble()}%"
    }
    
        fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        result.append(text)
        // The span covers the whole text, and INCLUSIVE at the end extends the color to text
        // appended later.
        result.setSpan(
            ForegroundColorSpan(color),
            0,
            result.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return result
    }
}
