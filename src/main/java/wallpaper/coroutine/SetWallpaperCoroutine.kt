package wallpaper.coroutine

import app.bridge.service.ForwardingBridge
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Applies the wallpaper when [ForwardingBridge.checkWallpaperSet] returns true,
 * otherwise passes the context to [ForwardingBridge.showError].
 */
suspend fun WallPaperFragment.setWallpaperCoroutine() {
    val isWallpaperPermissionSet = withContext(Dispatchers.Main) {
        ForwardingBridge.checkWallpaperSet()
    }
    if (!isWallpaperPermissionSet) {
        ForwardingBridge.showError(requireContext())
        return
    }
    applyWallpaper()
}
