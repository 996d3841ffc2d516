/*
 * Renders three counters from a Binding change into the fragment's PhraseBinding views: the
 * question count, the remaining times and the pending amount. Each label joins a TextHelper
 * builder, decoded text, the number and a fixed suffix character. The result is wrapped in a
 * SpannableString, and the number substring gets a colour span and a bold span when the parsed
 * colour is not transparent. The first counter reads payload.value and the other two read
 * payload.key. The pending amount is also written to fragment.pendingCount.
 */
package app.phrase.ui

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import app.game.core.phrase.databinding.PhraseBinding
import app.data.model.Binding
import support.text.TextDecoder
import app.core.util.text.TextHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.observe.ChangeListener
import app.crypto.base64.StringDecoder

class PhraseCountObserver<T>(private val fragment: PhraseFragment) : ChangeListener {

    override fun onChanged(value: Any) {
        // The cast throws ClassCastException if the listener receives anything other than a
        // Binding.
        val payload = value as Binding
        // 题数文本
        run {
            val countText = payload.value.count.toString()
            val questionCountView = (fragment.binding as PhraseBinding).questionCountView
            val raw = TextHelper.textBuilder(byteArrayOf(), 134, questionCountView)
                .append(StringDecoder.decode(byteArrayOf(), 247)).append(countText).append('\u9898').toString()
            val dBStrings = arrayOf<String?>(countText)
            val highlight = Color.parseColor(StringDecoder.decode(byteArrayOf(), 18))
            val ss = SpannableString(raw)
            // A parsed colour equal to Color.TRANSPARENT (0) leaves the label unstyled.
            if (highlight != Color.TRANSPARENT) {
                for (token in dBStrings) {
                    if (token == null) continue
                    // indexOf returns the first match, so if the decoded prefix already contains
                    // the same digits, the spans land there instead of on the appended count.
                    val startIndex = raw.indexOf(token, ignoreCase = false)
                    // With a single token, a miss simply leaves the text unstyled.
                    if (startIndex < 0) break
                    TextHelper.setColorSpan(highlight, ss, startIndex, startIndex + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, ss, startIndex, startIndex + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            questionCountView.text = ss
        }
        // 次数文本
        val outer = payload.key
        val seqTotal = outer.capacity
        val seqCurrent = outer.hits
        // Remaining times is clamped at zero: capacity 10 and hits 3 give 7, while hits 12 give 0
        // rather than -2.
        val countCurrent = if (seqTotal > seqCurrent) seqTotal - seqCurrent else 0
        run {
            val countText = countCurrent.toString()
            val timesCountView = (fragment.binding as PhraseBinding).timesCountView
            val raw = TextHelper.labelBuilder(byteArrayOf(), 143, timesCountView)
                .append(StringDecoder.decode(byteArrayOf(), 2)).append(countText).append('\u6b21').toString()
            val dBStrings = arrayOf<String?>(countText)
            val highlight = Color.parseColor(StringDecoder.decode(byteArrayOf(), 201))
            val ss = SpannableString(raw)
            if (highlight != Color.TRANSPARENT) {
                for (token in dBStrings) {
                    if (token == null) continue
                    val startIndex = raw.indexOf(token, ignoreCase = false)
                    if (startIndex < 0) break
                    TextHelper.setColorSpan(highlight, ss, startIndex, startIndex + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, ss, startIndex, startIndex + token.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            timesCountView.text = ss
        }
        // 剩余数量 = 5 - 已用数量，写回 fragment 后显示
        val notDone = 5 - outer.evictions
        fragment.pendingCount = notDone
        // notDone goes negative when evictions exceed 5, and it is stored on the fragment
        // unchanged. Any value at or below zero shows plain decoded text without spans. For
        // example, evictions 2 gives 3, which is then highlighted.
        if (notDone <= 0) {
            val emptyView = (fragment.binding as PhraseBinding).emptyView
            emptyView.text = TextDecoder.decode(byteArrayOf(), 193)
        } else {
            val token = notDone.toString()
            val emptyView = (fragment.binding as PhraseBinding).emptyView
            val builder = TextHelper.labelBuilder(byteArrayOf(), 31, emptyView)
            TextHelper.appendDecoded(byteArrayOf(), 225, builder, token)
            // The spans below index into this finished string, so the SpannableString must be
            // built from it.
            val raw = TextHelper.finishText(byteArrayOf(), 182, builder)
            val dBStrings = arrayOf<String?>(token)
            val highlight = Color.parseColor(StringDecoder.decode(byteArrayOf(), 192))
            val ss = SpannableString(raw)
            if (highlight != Color.TRANSPARENT) {
                for (t in dBStrings) {
                    if (t == null) continue
                    val startIndex = raw.indexOf(t, ignoreCase = false)
                    if (startIndex < 0) break
                    TextHelper.setColorSpan(highlight, ss, startIndex, startIndex + t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, ss, startIndex, startIndex + t.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            emptyView.text = ss
        }
    }
}
