/*
 * Builds a power card that shows a remaining-time figure in a colour highlight. The figure is
 * worked out once, at construction, from the battery level. The card's folder offers two named
 * handlers, and each one waits 700 ms and returns true. The first handler also sets the confirm
 * text on a new dialog before it waits. buildCard reads remainingTime, which the init block sets
 * during construction, so the value always exists before any card is built.
 */
package app.battery.popup

import android.graphics.Color
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.battery.Battery
import app.battery.menu.BaseMenuProvider
import app.feed.model.NewsPopType
import app.util.ByteDecoderUtil
import app.util.SpanHighlighter
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class PowerOutCard : BaseMenuProvider() {

    @JvmField
    val remainingTime: String

    init {
        // The base duration is 27 hours plus the 13 minutes added below, which is 98,580,000 ms in
        // total.
        val toMillis = TimeUnit.HOURS.toMillis(27L)
        // Full-charge duration scaled by the current battery level, in whole minutes
        val totalMinutes = Math.round((TimeUnit.MINUTES.toMillis(13L) + toMillis).toDouble() * Battery.state.level / 100.0) / 1000L / 60L
        // At battery level 50 the duration is 49,290,000 ms. Dividing down gives 821 whole
        // minutes, so hours is 13 and minutes is 41.
        val hours = totalMinutes / 60L
        val minutes = totalMinutes - 60L * hours
        // When hours is zero, only the minutes are shown. At level 0 the text is just "0".
        // Otherwise the hours and minutes are joined by a decoded separator.
        remainingTime = if (hours > 0L) {
            "$hours${StringDecoder.decode(byteArrayOf(), 13)}$minutes"
        } else {
            "$minutes"
        }
    }

    override fun getIconRes(): Int = NewsPopType.news_tp_pop_power_out

    /**
     * The remainingTime-plus-suffix text is built twice: once after a decoded prefix to form the
     * full text, and once on its own as the span to colour.
     */
    override fun buildCard(): DialogConfig = DialogConfig(
        index = 4,
        sectionTitle = EncodedStringResolver.resolve(byteArrayOf(), 33),
        title = EncodedStringResolver.resolve(byteArrayOf(), 93),
        message = "",
        positiveText = StringDecoder.decode(byteArrayOf(), 217),
        negativeText = StringDecoder.decode(byteArrayOf(), 226),
        emailUrl = SpanHighlighter.highlight(
            ByteDecoderUtil.appendWithSuffix(StringBuilder().append(EncodedStringResolver.resolve(byteArrayOf(), 179)), remainingTime, '钟'),
            arrayOf(ByteDecoderUtil.appendWithSuffix(StringBuilder(), remainingTime, '钟')),
            Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 241))
        ),
        privacyUrl = EncodedStringResolver.resolve(byteArrayOf(), 227),
        postscript = ""
    ).apply {
        selectedIndex = 14
    }

    /**
     * Each handler is a suspend lambda because it calls delay.
     */
    override fun buildSection(): Folder = Folder(
        title = StringDecoder.decode(byteArrayOf(), 121),
        description = "",
        items = arrayListOf(
            NamedHandler(
                label = EncodedStringResolver.resolve(byteArrayOf(), 144),
                handler = {
                    createDialog()
                        .setConfirmText(
                            EncodedStringResolver.resolve(byteArrayOf(), 236)
                        )
                    delay(700L)
                    true
                }
            ),
            NamedHandler(
                label = EncodedStringResolver.resolve(byteArrayOf(), 191),
                handler = {
                    delay(700L)
                    true
                }
            )
        )
    )
}
