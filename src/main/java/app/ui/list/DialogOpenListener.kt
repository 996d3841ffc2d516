/*
 * Handles a click by logging a decoded action name, dispatching a decoded event, and then showing
 * the host activity's wallpaper dialog under a decoded tag.
 */
package app.ui.list

import android.view.View
import app.crypto.base64.StringDecoder
import app.binding.EventDispatcher
import app.ui.track.ActionLog
import entry.home.page.HostActivity
import lib.strings.codec.keyed.KeyedStringDecoder

class DialogOpenListener(private val activity: HostActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ActionLog.saveString(
            StringDecoder.Base64KeyDecoder.decryptBase64(byteArrayOf(), 197)
        )
        EventDispatcher.onEvent(KeyedStringDecoder.decode(byteArrayOf(), 31))
        // Nothing is shown when wallpaperDialog is null; logging and the event still happen first.
        activity.wallpaperDialog?.showIfAbsent(
            activity.supportFragmentManager, StringDecoder.Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 9
            )
        )
    }
}
