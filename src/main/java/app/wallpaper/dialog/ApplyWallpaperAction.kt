/*
 * Click handler for the wallpaper preview. It passes a decoded key to ResourceHelper, dispatches
 * an event and dismisses the preview dialog. It then sets the bitmap as the home wallpaper and
 * shows the tip dialog through that same dialog instance.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.binding.EventDispatcher
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import kotlin.jvm.internal.Lambda
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ApplyWallpaperAction(
    val owner: WallpaperTipDialog.PreviewDialogOwner,
    val bitmap: Bitmap
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        ResourceHelper.get().handle(oO0OOOO0.oOo00OO(byteArrayOf(), 239))
        EventDispatcher.dispatch(Base64KeyDecoder.decode(byteArrayOf(), 151))
        // 关闭当前弹框
        owner.dialog.dismissAllowingStateLoss()

        WallpaperTipDialog.setHomeWallpaper(owner.dialog, bitmap)
        WallpaperTipDialog.showTipDialog(owner.dialog)
    }

}
