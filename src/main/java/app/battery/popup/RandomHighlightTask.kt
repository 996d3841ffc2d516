/*
 * Picks a random number from 1 to 10 and builds decoded text around it in one builder. It sets
 * that text, with the number highlighted, as the neutral text of the card's dialog; run always
 * returns true.
 */
package app.battery.popup

import android.graphics.Color
import app.util.ByteDecoderUtil
import app.util.SpanHighlighter
import app.text.codec.EncodedStringResolver

class RandomHighlightTask(private val card: UninstallMenuProvider) {
    fun run(): Boolean {
        val value = (1..10).random().toString()
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecodedAndText(byteArrayOf(), 207, builder, value)
        val template = ByteDecoderUtil.appendDecoded(byteArrayOf(), 228, builder)
        card.createDialog().neutralText = SpanHighlighter.highlight(
            template,
            arrayOf(value),
            Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 79))
        )
        return true
    }
}
