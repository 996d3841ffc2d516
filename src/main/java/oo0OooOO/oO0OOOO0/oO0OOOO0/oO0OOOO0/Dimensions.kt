package oo0OooOO.oO0OOOO0.oO0OOOO0.oO0OOOO0

import android.content.Context

/**
 * The context's pixel size of [dp] density-independent pixels, rounded.
 */
fun Context.oOoOo0(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
