package com.wallpaper.module.changebg.edit.action

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.bridge.ImageUtils
import app.changebg.BackgroundEditActivity
import kotlinx.coroutines.launch

/**
 * The editor's save button: the canvas, drawn without its edit frame, becomes a bitmap that is
 * kept as the view state's bitmap and saved to the gallery; saveState tells whether the save succeeded.
 */
class SaveClickAction(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.lifecycleScope.launch {
            val canvasView = activity.customView
            canvasView.selection = null
            val bitmap = Bitmap.createBitmap(
                canvasView.width.coerceAtLeast(1),
                canvasView.height.coerceAtLeast(1),
                Bitmap.Config.ARGB_8888,
            )
            canvasView.draw(Canvas(bitmap))
            activity.viewModel.bitmap.oOoOo00O(bitmap)
            activity.viewModel.saveState.o00Oo000(ImageUtils.saveToGallery(activity, bitmap))
        }
    }
}
