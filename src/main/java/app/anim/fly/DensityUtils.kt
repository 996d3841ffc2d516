/*
 * Converts dp to pixels using the display metrics of the context held by AppComponentRegistry.
 */
package app.anim.fly

import android.util.TypedValue
import app.common.base.AppComponentRegistry

/**
 * 密度转换工具类
 */
object DensityUtils {
    /**
     * For example, at density 2.0, 8 dp returns 16 px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentRegistry.baseAppComponent.getContext().getResources().getDisplayMetrics()
        )
    }
}
