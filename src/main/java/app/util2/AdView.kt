/*
 * Builds a SpannableString in which each non-null key has its first occurrence colored and, when
 * styled is true, also styled through StringHelper. highlight is the unstyled form and works on a
 * copy of the keys array.
 */
package app.util2

import android.graphics.Color
import android.text.SpannableString
import app.util.bytes2.StringHelper

fun highlight(content: String, keys: Array<String?>, color: Int): SpannableString {
    return highlightAll(content, keys.copyOf(), color, false)
}

fun applySpan(string: SpannableString, styled: Boolean, start: Int, end: Int) {
    if (styled){
        StringHelper.setStyleSpan(1, string, start, end, 33)
    }

}

fun highlightAll(content: String, keys: Array<String?>, color: Int, styled: Boolean): SpannableString {
    val string: SpannableString = SpannableString(content)
    // With a transparent color no span is added, so the text comes back unmarked.
    if (color != Color.TRANSPARENT){
        for (key in keys){
            if (key != null){
                // Only the first match gets spans. For example, key "ab" in "abab" is marked from
                // 0 to 2 and nowhere else.
                val start: Int = content.indexOf(key)
                // A key that is not found is skipped, so later keys are still colored.
                if (start < 0){
                    continue
                }

                StringHelper.setColorSpan(color, string, start, key.length + start, 33)
                applySpan(string, styled, start, key.length + start)
            }
        }

    }
    return string
}
