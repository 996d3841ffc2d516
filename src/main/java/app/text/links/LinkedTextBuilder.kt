/*
 * Makes two decoded substrings of a text clickable, each tap logging an event through
 * EventDispatcher before calling an AppUtils report; buildLinkedText calls applyClickSpan once per
 * substring.
 */
package app.text.links

import android.text.SpannableStringBuilder
import android.text.Spanned
import app.binding.EventDispatcher
import app.mvvm.lifecycle.BaseViewModel
import text.codec.cipher.impl.StringCipher
import app.crash.AppUtils
import support.lifecycle.LiveValue
import support.text.TextDecoder

class LinkedTextBuilder : BaseViewModel() {
    val titleText = LiveValue<CharSequence>()
    val bodyText = LiveValue<CharSequence>()

    fun applyClickSpan(
        spanBuilder: SpannableStringBuilder,
        subString: String,
        clickAction: () -> Unit,
    ) {
        // Only the first match is linked; a missing substring leaves the text unchanged.
        val clickStart = spanBuilder.indexOf(subString)
        if (clickStart == -1) return
        val linkSpan = LinkSpan(clickAction)
        // A match at 10 of length 5 spans indices 10 to 14, and text typed at either edge stays
        // outside it.
        spanBuilder.setSpan(linkSpan, clickStart, clickStart + subString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun buildLinkedText(
        sourceText: CharSequence,
    ): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder(sourceText)
        applyClickSpan(
            spanBuilder,
            TextDecoder.decode(byteArrayOf(), 206),
        ) {
            EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 50))
            AppUtils.reportCrashInfo()
        }
        applyClickSpan(
            spanBuilder,
            StringCipher.decode(byteArrayOf(), 127),
        ) {
            EventDispatcher.trackEvent(StringCipher.decode(byteArrayOf(), 14))
            AppUtils.reportDeviceInfo()
        }
        return spanBuilder
    }

}
