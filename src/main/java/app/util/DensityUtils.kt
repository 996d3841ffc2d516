package app.util

import android.content.Context

/** dp to pixel conversions on a context's screen, rounded to the nearest pixel. */
object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = Math.round(dp * context.resources.displayMetrics.density)

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)
}
