package contextHelper

import android.content.Context

/**
 * Converts density-independent pixels to pixels for the given context's display.
 */
object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
