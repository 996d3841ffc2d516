/*
 * Click handler for a preview dialog: it passes two decoded values to KeepScreenUtils and
 * EventDispatcher, dismisses the owner's dialog, sets the bitmap as lock-screen wallpaper only,
 * then shows the tip dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.wall.util.KeepScreenUtils
import app.binding.EventDispatcher
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

internal class WallpaperSetAction(private val owner: WallpaperTipDialog.PreviewDialogOwner, private val bitmap: Bitmap) :
	(View) -> Unit {
	override fun invoke(v: View) {
		KeepScreenUtils.resource.onEvent(oO0OOOO0.oOo00OO(byteArrayOf(), 231))
		EventDispatcher.dispatch(oO0OOOO0.oOo00OO(byteArrayOf(), 152))
		owner.dialog.dismissAllowingStateLoss()
		owner.dialog.setLockWallpaper(bitmap)
		WallpaperTipDialog.showTipDialog(owner.dialog)
	}
}
