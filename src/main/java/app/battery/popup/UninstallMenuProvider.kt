/*
 * Supplies BaseMenuProvider with an uninstall popup icon, a menu folder of three named actions, a
 * dialog configuration and an input check. Each action is a suspending handler that does its work,
 * waits 700 ms and returns true. isValidInput accepts only a non-empty String and then returns
 * ensureBalance's result, computed on the IO dispatcher.
 */
package app.battery.popup

import app.device.support.AppProcesses
import app.text.codec.EncodedStringResolver
import app.ad.unlock.dialog.DialogConfig
import app.ad.unlock.dialog.Folder
import app.ad.unlock.dialog.NamedHandler
import app.ui.common.popup.menu.provider.BaseMenuProvider
import app.feed.model.NewsPopType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.crypto.base64.StringDecoder

class UninstallMenuProvider : BaseMenuProvider() {

    override fun getIconRes(): Int = NewsPopType.nf_img_pop_uninstall

    override fun createMenu(): Folder {
        val action = mutableListOf<NamedHandler>()
        // The first action kills background apps through AppProcesses, then waits 700 ms before
        // reporting success.
        action.add(NamedHandler(EncodedStringResolver.resolve(byteArrayOf(), 184)) {
            AppProcesses.killBackgroundApps()
            delay(700)
            true
        })
        action.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 223)) {
            // paintOverlayShare receives this provider and runs on the IO dispatcher; the handler
            // then resumes on its own context for the delay.
            withContext(Dispatchers.IO) { paintOverlayShare(this@UninstallMenuProvider) }
            delay(700)
            true
        })
        action.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 217)) {
            // The third action does no work and only waits 700 ms.
            delay(700)
            true
        })
        return Folder(
            EncodedStringResolver.resolve(byteArrayOf(), 195),
            "",
            action
        )
    }

    override fun createUninstallEntry(): DialogConfig {
        // The first argument is fixed at 7, maxMatches at 512 and checked at false; apply then
        // sets selectedIndex to 21 and clears the hint text.
        return DialogConfig(
            7,
            EncodedStringResolver.resolve(byteArrayOf(), 114),
            EncodedStringResolver.resolve(byteArrayOf(), 81),
            "",
            EncodedStringResolver.resolve(byteArrayOf(), 120),
            StringDecoder.decode(byteArrayOf(), 203),
            StringDecoder.decode(byteArrayOf(), 21),
            StringDecoder.decode(byteArrayOf(), 39),
            EncodedStringResolver.resolve(byteArrayOf(), 68),
            checked = false,
            maxMatches = 512,

            ).apply { selectedIndex = 21; setHintText(""); }
    }

    override suspend fun isValidInput(result: Any?): Boolean {
        val className = result as? String
        // A null, non-String or empty result returns false without calling ensureBalance.
        if (className.isNullOrEmpty()) return false

        return withContext(Dispatchers.IO) {
            ensureBalance()
        }
    }


}
