/*
 * Builds a SpannableString in which the first occurrence of each given substring gets an absolute
 * text size in dp. applySizeSpans hands an optional bold style to applySpan, but always passes
 * false, so no bold is added on that path.
 */
package app.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

object SpanUtil
{


    fun applySizeSpans(
        text: String,
        spans: Array<String?>,
        size: Int
        )
            : SpannableString
    {
        val spannableString1 =
            SpannableString(text)

        val spans1 =
            spans.copyOf()

        // A size of zero or less skips every span and returns the text unstyled.
        if (size > 0)
        {
            for (span in spans1)
            {
                if (span != null)
                {
                    // Only the first occurrence is styled; a substring listed twice styles the
                    // same range twice.
                    val idx =
                        text.indexOf(span)
                    // A substring missing from the text stops the loop: spans set earlier stay,
                    // and later ones are skipped.
                    if (idx < 0)
                    {
                        return spannableString1
                    }
                    val endIdx =
                        idx + span.length
                    // Passing true makes the size read as dp. For example, the substring "ab" in
                    // "xxab" covers indexes 2 to 4.
                    spannableString1.setSpan(
                        AbsoluteSizeSpan(
                            size,
                            true),
                        idx,
                        endIdx,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    applySpan(
                        spannableString1,
                        false,
                        idx,
                        idx + span.length)
                }
            }
        }
        return spannableString1
    }

    fun applySpan(
        spannableString: SpannableString,
        bold: Boolean,
        start: Int,
        end: Int)
    {
        if (bold)
        {
            spannableString.setSpan(
                StyleSpan(
                    Typeface.BOLD ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
