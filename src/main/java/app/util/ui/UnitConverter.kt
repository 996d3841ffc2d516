/*
 * Converts between px and dp using the system density and rounds to the nearest integer, so 30 px
 * at density 2.0 gives 15 dp.
 */
@file:JvmName("UnitConverter")

package app.util.ui

import android.content.res.Resources
import strings.codec.StringCodec
import kotlin.math.roundToInt

fun pxToDp(px: Float): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (px / density).roundToInt()
}

fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density).roundToInt()
}

fun formatNumber(value: Float, decimals: Int): String {
    // decimals is appended to a decoded prefix to build the pattern that String.format applies to
    // value.
    return "${StringCodec.decode(byteArrayOf(), 68)}$decimals".format(value)
}
