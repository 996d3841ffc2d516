/*
 * Builds text colored across its whole length.
 */
package app.ui.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColoredText {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        result.append(text)
        // With this flag, text appended at the end afterward also takes the color.
        result.setSpan(ForegroundColorSpan(color), 0, result.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return result
    }
}
