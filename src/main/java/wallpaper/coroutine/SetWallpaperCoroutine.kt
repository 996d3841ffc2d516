package wallpaper.coroutine

import app.bridge.service.ForwardingBridge
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import o0O0OOo.o000ooO0.O00000

/**
 * Applies the wallpaper when [ForwardingBridge.checkWallpaperSet] returns true,
 * otherwise passes the context to [ForwardingBridge.showError].
 */
suspend fun WallPaperFragment.setWallpaperCoroutine() {
    val isWallpaperPermissionSet = withContext(O00000.o000ooO0_4) {
        ForwardingBridge.checkWallpaperSet()
    }
    if (!isWallpaperPermissionSet) {
        ForwardingBridge.showError(requireContext())
        return
    }
    applyWallpaper()
}
