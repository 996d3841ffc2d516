/*
 * View model that copies a text into a SpannableStringBuilder and marks up to two decoded phrases
 * as tappable links. When tapped, each link reports an error through EventDispatcher and then
 * calls reportAppInfo or reportAppStatus.
 */
package app.text.links

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.binding.EventDispatcher
import app.device.support.reportAppInfo
import app.device.support.reportAppStatus
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class LegalTextFormatter : BaseViewModel()  {
    val messageEvents = MutableLiveData<CharSequence>()
    val clickEvents = MutableLiveData<CharSequence>()

    /**
     * The input sequence itself gets no spans, and a phrase that is not present is skipped.
     */
    fun withLegalLinks(sequence: CharSequence): SpannableStringBuilder {
        val formattedSequence = SpannableStringBuilder(sequence)
        formattedSequence.applyClickSpan(StringDecoder.decode(byteArrayOf(), 195)) {
            EventDispatcher.reportError(StringDecoder.decode(byteArrayOf(), 93))
            reportAppInfo()
        }
            formattedSequence.applyClickSpan(EncodedStringResolver.resolve(byteArrayOf(), 168)) {
                EventDispatcher.reportError(EncodedStringResolver.resolve(byteArrayOf(), 58))
                reportAppStatus()
            }
        return formattedSequence
    }

    private fun SpannableStringBuilder.applyClickSpan(text: String, action: () -> Unit) {
        // Only the first match gets a span; for example, a start of 4 and a length of 6 covers
        // indices 4 until 10.
        val startIndex = indexOf(text)
        if (startIndex == -1) return

        val clickableSpan = ClickableLinkSpan(action)
        setSpan(
            clickableSpan,
            startIndex,
            startIndex + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
