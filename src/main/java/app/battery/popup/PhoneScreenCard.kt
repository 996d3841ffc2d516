/*
 * Fills in a menu card. buildCard sets up the fixed dialog fields, and fillContent adds the
 * dynamic text: when the registered module is a ScreenAdTask, it sets the dialog's negative text
 * to decoded text followed by a count from that task, with the count shown in a parsed colour.
 * buildSection adds no folder for this card.
 */
package app.battery.popup

import android.graphics.Color
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.activation.report.ModuleRegistry
import app.ads.timer.ScreenAdTask
import app.battery.menu.BaseMenuProvider
import app.feed.model.NewsPopType
import app.util.ByteDecoderUtil
import app.util.SpanHighlighter
import app.crypto.base64.StringDecoder
import app.text.codec.EncodedStringResolver
import app.ui.launch.config.StringConstants

class PhoneScreenCard : BaseMenuProvider() {

    override fun getIconRes(): Int = NewsPopType.img_pop_phone_screen

    override suspend fun fillContent(context: Any): Boolean {
        // The module found here may be missing or of another type; in that case nothing is filled
        // in, and the method still returns true.
        val adTask = ModuleRegistry.getInstance().findModule(StringConstants.MODULE_NAME)
        if (adTask is ScreenAdTask) {
            // The builder starts with backoffLevel minus one, so level 3 puts 2 in it. The result
            // of appendDecoded is used twice: appended to the content and passed as the span to
            // highlight.
            val batchCount = ByteDecoderUtil.appendDecoded(byteArrayOf(), 142, StringBuilder().append(adTask.backoffLevel - 1))
            val dialog = createDialog()
            val content = EncodedStringResolver.resolve(byteArrayOf(), 172) + batchCount
            // batchCount is the only span passed to highlight, so only that part of the content
            // takes the colour.
            dialog.setNegativeText(
                SpanHighlighter.highlight(
                    content,
                    arrayOf(batchCount),
                    Color.parseColor(EncodedStringResolver.resolve(byteArrayOf(), 56))
                )
            )
        }
        // Returns true whether or not the negative text was set.
        return true
    }

    override fun buildCard(): DialogConfig = DialogConfig(
        index = 9,
        sectionTitle = StringDecoder.decode(byteArrayOf(), 98),
        title = "",
        message = "",
        positiveText = StringDecoder.decode(byteArrayOf(), 252),
        negativeText = EncodedStringResolver.resolve(byteArrayOf(), 105),
        emailUrl = StringDecoder.decode(byteArrayOf(), 58),
        privacyUrl = "",
        postscript = "",
        navigationVisible = false
    ).apply {
        selectedIndex = 25
    }

    override fun buildSection(): Folder? = null
}
