package app.util2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours parts of a text. */
object SpannableHighlighter {
    /** [text] with each occurrence of each of [keys] in [color]. */
    @JvmStatic
    fun highlight(text: String, keys: Array<String>, color: Int): SpannableString {
        val spannable = SpannableString(text)
        for (key in keys) {
            if (key.isEmpty()) continue
            var start = text.indexOf(key)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(key, start + key.length)
            }
        }
        return spannable
    }
}
