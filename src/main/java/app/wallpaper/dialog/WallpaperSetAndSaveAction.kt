/*
 * Works like the lock-only action, but after dismissing the dialog it sets the bitmap as both lock
 * and home wallpaper, lock first, before showing the tip dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.wall.util.KeepScreenUtils
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder

internal class WallpaperSetAndSaveAction(
	private val owner: WallpaperTipDialog.PreviewDialogOwner,
	private val bitmap: Bitmap
) : (View) -> Unit {
	override fun invoke(v: View) {
		KeepScreenUtils.resource.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 209))
		EventDispatcher.dispatch(Base64KeyDecoder.decryptBase64(byteArrayOf(), 87))
		// Both wallpaper calls run on the same dialog object after it has been dismissed.
		owner.dialog.dismissAllowingStateLoss()
		owner.dialog.setLockWallpaper(bitmap)
		owner.dialog.setHomeWallpaper(bitmap)
		WallpaperTipDialog.showTipDialog(owner.dialog)
	}
}
