/*
 * Holds one nullable bitmap in an oO0O000 field that can itself be replaced.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.ui.base2.ScalePresenter
import o00oOo00.oOOoOO0O.oO0O000

/**
 * Android数据传递容器
 */
class WallpaperBitmapHolder : ScalePresenter() {

    var bitmapState: oO0O000<Bitmap?> = oO0O000()
}
