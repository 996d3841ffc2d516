/*
 * Converts dp to pixels using the app's display density, rounding non-negative results half up.
 */
package app.base.ext.util

import app.base.AppComponentHolder

object DensityUtil {
    fun dpToPx(dp: Float): Int {
        val density = AppComponentHolder.baseAppComponent.application.resources.displayMetrics.density
        // For example, 3dp at density 1.5 gives 4.5 + 0.5, which truncates to 5.
        return (dp * density + 0.5f).toInt()
    }
}
