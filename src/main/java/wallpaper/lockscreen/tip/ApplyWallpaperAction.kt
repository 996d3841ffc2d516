/*
 * A View click handler that sends a message through NetworkHolder.client, reports an event, closes
 * the holder's dialog, applies the bitmap through both wallpaper setters, then shows the lock tip.
 */
package wallpaper.lockscreen.tip

import android.graphics.Bitmap
import android.view.View
import app.binding.EventDispatcher
import app.media.storage.NetworkHolder

class ApplyWallpaperAction(
    private val holder: LockScreenTipDialog.BitmapCallback,
    private val bitmap: Bitmap?
) :
    (android.view.View) -> Unit {
    override fun invoke(p1: View) {
        NetworkHolder.client.send(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 157))
        EventDispatcher.reportError(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 235))
        holder.dialog.dismissAllowingStateLoss()
        // The bitmap may be null and is passed unchanged to both setters.
        holder.dialog.setWallpaperBoth(bitmap)
        holder.dialog.setWallpaperHome(bitmap)
        holder.dialog.showLockTip()
    }
}
