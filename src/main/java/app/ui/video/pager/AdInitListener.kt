package app.ui.video.pager

import app.ui.video.pager.WallpaperDetailFragment as AdListener

/**
 * Initialization listener that forwards view initialization status.
 */
class AdInitListener(private val adListener: AdListener) : Function2<Int, Boolean, Unit> {
    override fun invoke(index: Int, init: Boolean) {
        adListener.isSettingWallpaper = init
    }
}
