/*
 * Handles an integer result from the wallpaper detail screen; only -1 acts, showing a dialog on
 * the fragment's child fragment manager.
 */
package app.wallpaper.detail.support

import ad.launch.DialogLauncher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import app.crypto.base64.StringDecoder

class DetailActionLambda(private val fragment: WallpaperDetailFragment) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 == -1) {
            val dialogKey = StringDecoder.decode(byteArrayOf(), 44)
            // Runs when the dialog closes and resumes playback by setting isPlaying.
            val onClosed = { fragment.isPlaying = true }
            DialogLauncher.show(
                dialogKey,
                fragment.childFragmentManager,
                listener = DialogCallback<Any>(onClosed)
            )
        }
    }
}
