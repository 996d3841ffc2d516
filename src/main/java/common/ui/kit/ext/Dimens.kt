package common.ui.kit.ext

import android.content.Context

/** [dp] in pixels on this context's screen, rounded to the nearest pixel. */
fun Context.dpToPx(dp: Int): Int = Math.round(dp * resources.displayMetrics.density)

/** [value] rounded to the nearest whole number. */
fun roundFloat(value: Float): Int = Math.round(value)
