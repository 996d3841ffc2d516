package app.cleanup.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours the first occurrence of each word in [color]; stops at the first word that is not found. */
fun String.makeColorSpan(words: Array<String>, color: Int): SpannableString {
    val spannable = SpannableString(this)
    for (word in words) {
        val start = indexOf(word)
        if (start < 0) {
            break
        }
        spannable.setSpan(ForegroundColorSpan(color), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
