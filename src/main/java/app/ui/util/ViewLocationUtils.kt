/*
 * Returns a view's measured bounds placed at its window location, wrapped into the real screen
 * size and shifted back by the given offsets.
 */
package app.ui.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.crypto.base64.StringDecoder

object ViewLocationUtils {
    @JvmStatic
    fun getOffsetRect(view: View, scaleX: Int, scaleY: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val wm = view.context.getSystemService(StringDecoder.decode(
            byteArrayOf(),
            122
        )) as WindowManager
        val widthMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(widthMetrics)
        val screenWidth = widthMetrics.widthPixels
        val wm2 = view.context.getSystemService(StringDecoder.decode(
            byteArrayOf(),
            46
        )) as WindowManager
        val heightMetrics = DisplayMetrics()
        wm2.defaultDisplay.getRealMetrics(heightMetrics)
        val screenHeight = heightMetrics.heightPixels
        // Kotlin % keeps the dividend's sign, so a negative result is lifted back: -100 with width
        // 1080 gives -100, then 980; a zero size would throw ArithmeticException.
        var x = location[0] % screenWidth
        if (x < 0) x += screenWidth
        var y = location[1] % screenHeight
        if (y < 0) y += screenHeight
        val rect = Rect()
        // Uses measured sizes, so an unmeasured view yields an empty rectangle.
        rect.set(x, y, x + view.measuredWidth, y + view.measuredHeight)
        // Offsets are subtracted, e.g. left 980 with scaleX 20 becomes 960.
        rect.offset(-scaleX, -scaleY)
        return rect
    }
}
