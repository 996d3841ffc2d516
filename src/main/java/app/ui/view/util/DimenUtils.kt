/*
 * Converts dp values to whole pixels.
 */
package app.ui.view.util

import android.content.Context

 object DimenUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        // scaledDensity also carries the user's font scale, so results grow with the text size
        // setting.
        val scale: Float = context.applicationContext.resources.displayMetrics.scaledDensity
        // Adding 0.5 rounds positive values: 10 dp at scale 2.75 gives 27.5 + 0.5 = 28; negative
        // results truncate toward zero.
        return (dpValue * scale + 0.5f).toInt()
    }
}
