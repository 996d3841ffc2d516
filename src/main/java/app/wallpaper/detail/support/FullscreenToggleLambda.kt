/*
 * Forwards a two-argument callback to the detail fragment, storing the boolean in wallpaperAllowed
 * and ignoring the index.
 */
package app.wallpaper.detail.support

import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class FullscreenToggleLambda(private val fragment: WallpaperDetailFragment) : Function2<Int, Boolean, Unit> {
    override fun invoke(index: Int, landscapeMode: Boolean) {
        fragment.wallpaperAllowed = landscapeMode
    }
}
