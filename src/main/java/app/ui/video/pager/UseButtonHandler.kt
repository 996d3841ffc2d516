/*
 * Once wallpaper colors are computed, it logs and dispatches an event. After half a second in the
 * fragment's lifecycle scope, it shows a WallpaperSuccessDialog through the fragment's
 * redPacketManager, using a no-op result callback.
 */
package app.ui.video.pager

import app.binding.EventDispatcher
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import app.wallpaper2.WallpaperVideoService.ColorsListener
import app.wallpaper.dialog2.WallpaperSuccessDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class UseButtonHandler(
    private val fragment: WallpaperDetailFragment
) : ColorsListener {

    override fun onColorsComputed() {
        ResourceHelper.instance
            .log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 207)
            )
        EventDispatcher.dispatch(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 196)
        )
        // The coroutine is tied to the fragment's lifecycle, so if the fragment is destroyed
        // during the delay the dialog is never shown.
        fragment.lifecycleScope.launch {
            delay(500L)

            val redPacketManager = fragment.redPacketManager

            redPacketManager.execute(
                WallpaperSuccessDialog(),
                fragment.parentFragmentManager,
                oO0OOOO0.oOo00OO(
                    byteArrayOf(),
                    161
                ),
                UnitIntCallback
            )
        }
    }
}
