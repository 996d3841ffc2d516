/*
 * Supplies a popup's dialog entry and a section of three suspending steps to the base menu
 * provider. The entry comes from buildEntry, and the first step writes the background-process
 * count into that entry's confirm text. That step therefore needs the entry to exist when it runs.
 * Each step waits 700 ms and then returns true.
 */
package app.battery.popup

import app.feed.model.NewsPopType
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.ad.unlock.feature.menu.provider.BaseMenuProvider
import app.device.support.AppProcesses
import app.text.builder.StringBuilders
import app.crypto.base64.StringDecoder
import coroutines.support.core.timing.delay
import text.codec.cipher.impl.StringCipher

class PopNewsTab : BaseMenuProvider() {

    override fun getType(): Int {
        return NewsPopType.news_tp_pop_yxsdbm
    }

    override fun buildEntry(): DialogConfig {
        return DialogConfig(
            1,
            StringCipher.decrypt(byteArrayOf(), 220),
            StringCipher.decrypt(byteArrayOf(), 193),
            "",
            StringDecoder.decode(byteArrayOf(), 217),
            StringDecoder.decode(byteArrayOf(), 225),
            StringDecoder.decode(byteArrayOf(), 175),
            StringCipher.decrypt(byteArrayOf(), 44),
            "",
            false,
            512
        ).apply {
            // Because `apply` runs after the constructor, this assignment sets selectedIndex to 7
            // on the built config.
            selectedIndex = 7
        }
    }

    override fun buildSection(): Folder {
        val list = mutableListOf<NamedHandler>()

        // Handlers are added in order, so the list position gives the step order.
        list.add(NamedHandler(StringCipher.decrypt(byteArrayOf(), 83), suspend {
            // Put the count returned by the process helper into the entry's confirm text
            val result = AppProcesses.killBackgroundApps()
            requireEntry().setConfirmText(buildString {
                StringBuilders.appendDecoded(byteArrayOf(), 230, this, result)
                append(StringDecoder.decode(byteArrayOf(), 58))
            })
            // Like the other two steps, this one suspends for 700 ms before returning true.
            delay(700)
            true
        }))

        list.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 115), suspend {
            delay(700)
            true
        }))

        list.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 175), suspend {
            delay(700)
            true
        }))

        // The folder takes the three handlers in the order they were added, with an empty string
        // as its second argument.
        return Folder(StringDecoder.decode(byteArrayOf(), 32), "", list)
    }
}
