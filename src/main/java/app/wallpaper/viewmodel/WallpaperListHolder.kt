/*
 * Exposes one read-only oO0O000 field holding a nullable list of any element type.
 */
package app.wallpaper.viewmodel

import app.ui.base2.ScalePresenter
import o00oOo00.oOOoOO0O.oO0O000

class WallpaperListHolder : ScalePresenter() {

    val listState: oO0O000<List<*>?> = oO0O000()

}
