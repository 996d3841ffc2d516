package contextHelper.util.display

import android.content.Context

/**
 * Converts density-independent pixels to pixels for the given context's display.
 */
object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
