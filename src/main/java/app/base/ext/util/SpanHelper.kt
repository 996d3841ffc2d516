/*
 * Gives listed words in a text an absolute dip size; applySpan adds a StringHelper span only when
 * its flag is true, and buildSizedSpan always passes false.
 */
package app.base.ext.util

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.bytes2.StringHelper

object SpanHelper {
    fun buildSizedSpan(text: String, words: Array<String?>, size: Int): SpannableString {
        // Defensive copy of the array
        val temp = words.copyOf()
        val spannable = SpannableString(text)

        // A size of zero or below leaves the text unstyled.
        if (size > 0) {
            for (word in temp) {
                if (word == null) continue
                // Only each word's first case-sensitive match is sized.
                val idx = text.indexOf(word, 0, false)
                // A missing word ends the loop, so later words are skipped.
                if (idx < 0) break
                val end = idx + word.length

                // Size is given in dip; the extra span is not applied (flag is false)
                spannable.setSpan(AbsoluteSizeSpan(size, true), idx, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                applySpan(spannable, false, idx, idx + word.length)
            }
        }
        return spannable
    }

    fun applySpan(text: SpannableString, b: Boolean, start: Int, end: Int) {
        if (b) {
            StringHelper.setSpan(1, text, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
