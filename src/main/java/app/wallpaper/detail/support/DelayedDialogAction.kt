/*
 * Handles an action-button tap by writing one log line and one error report, then, on the
 * fragment's coroutine scope, waiting half a second before the presenter shows a
 * WallpaperAdSettingSuccessDialog.
 */
package app.wallpaper.detail.support

import app.binding.EventDispatcher
import app.text.codec.EncodedStringResolver
import app.ads.dialog.WallpaperAdSettingSuccessDialog
import app.media.storage.NetworkHolder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOoOOOo.oo0O0OoO.o000ooO0
import ui.widget.button.ActionButton

class DelayedDialogAction(@JvmField val fragment: WallpaperDetailFragment) : ActionButton.Callback {

    override fun run() {
        NetworkHolder.client.log(o000ooO0.oO0oOOOo(byteArrayOf(), 192))
        EventDispatcher.reportError(o000ooO0.oO0oOOOo(byteArrayOf(), 60))
        fragment.scope.launch {
            // Short pause before the dialog is shown
            delay(500)
            // Reading presenterLazy.value creates the presenter on first use; the dialog goes
            // through the parent fragment manager, and the trailing callback is empty.
            fragment.presenterLazy.value.fetchWithNetworkCheck(
                WallpaperAdSettingSuccessDialog(), fragment.parentFragmentManager,
                EncodedStringResolver.resolve(byteArrayOf(), 23)
            ) {  }
        }
    }
}
