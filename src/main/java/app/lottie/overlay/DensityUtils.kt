/*
 * Converts density-independent pixels to pixels using the application's display metrics, reached
 * through the app component holder.
 */
package app.lottie.overlay

import android.util.TypedValue
import app.base.AppComponentHolder

internal object DensityUtils {
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent
                .application.resources.displayMetrics
        )
    }
}
