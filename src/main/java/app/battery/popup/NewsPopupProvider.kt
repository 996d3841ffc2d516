/*
 * Connects a news popup type to a dialog setup and an ordered group of named suspend handlers.
 * Each handler pauses 700 ms before returning true. The second handler also changes the confirm
 * and cancel text on whatever currentDialog() returns.
 */
package app.battery.popup

import app.feed.model.NewsPopType
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.battery.main.feature.popup.provider.BaseMenuProvider
import strings.codec.StringCodec
import support.text.TextDecoder
import kotlinx.coroutines.delay

class NewsPopupProvider : BaseMenuProvider() {
    override fun popupType() = NewsPopType.news_tp_pop_power_in

    /**
     * Builds a new DialogConfig on each call, so the apply block's changes reach only that
     * instance.
     */
    override fun dialog(): DialogConfig =
        DialogConfig(
            3,
            StringCodec.decode(byteArrayOf(), 233),
            StringCodec.decode(byteArrayOf(), 214),
            "",
            TextDecoder.decode(byteArrayOf(), 88),
            StringCodec.decode(byteArrayOf(), 246),
            StringCodec.decode(byteArrayOf(), 245),
            TextDecoder.decode(byteArrayOf(), 165),
            ""
        ).apply { 
            selectedIndex = 13 
            placeholder = ""
        }

    override fun folder(): Folder {
        // Handlers stay in the order they are added here.
        val list = ArrayList<NamedHandler>()
        list.add(NamedHandler(TextDecoder.decode(byteArrayOf(), 249)) {
            delay(700L)
            true
        })
        list.add(NamedHandler(TextDecoder.decode(byteArrayOf(), 70)) {
            val d = currentDialog()
            // Sets both text fields before the delay, so they are changed by the time the handler
            // returns true.
            d.confirmText = TextDecoder.decode(byteArrayOf(), 194)
            d.cancelText = TextDecoder.decode(byteArrayOf(), 93)
            delay(700L)
            true
        })
        list.add(NamedHandler(TextDecoder.decode(byteArrayOf(), 7)) {
            delay(700L)
            true
        })
        return Folder(TextDecoder.decode(byteArrayOf(), 220), "", list)
    }
}
