/*
 * Builds a spannable string whose entire content is drawn in a single foreground color.
 */
package app.gallery.format

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

class TextFormatter {

    fun colorText(content: String, color: Int,) =
        SpannableStringBuilder().apply {
            append(content)
            // Exclusive-inclusive flags mean text appended at the end picks up the color, but text
            // inserted at the start does not.
            setSpan(
                ForegroundColorSpan(color),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
}
