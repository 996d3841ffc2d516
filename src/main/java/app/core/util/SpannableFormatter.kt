package app.core.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Text with each of the given parts coloured where it occurs. */
object SpannableFormatter {

    @JvmStatic
    fun format(text: String, highlights: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (part in highlights) {
            if (part.isEmpty()) continue
            var start = text.indexOf(part)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(part, start + part.length)
            }
        }
        return spannable
    }
}
