/*
 * Converts dp to whole pixels using the application's scaled density.
 */
package app.ui.util

import android.content.Context
import app.util.bytes2.StringHelper

object DensityUtils {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int {
        val resources = context.applicationContext.resources
        val scale = StringHelper.getDisplayMetrics(byteArrayOf(), 36, resources).scaledDensity
        // Adding 0.5 rounds positive values to nearest, e.g. 10dp at 2.75 gives 27.5+0.5,
        // truncated to 28.
        return (dpValue * scale + 0.5f).toInt()
    }
}
