/*
 * Computes a view's screen rectangle: its window location is wrapped into the real display size by
 * a non-negative modulo, sized by the measured dimensions and shifted back by the offsets.
 */
package app.ui.view.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.core.util.UtilModule

/**
 * View相关处理
 */
 object ViewLocator {
    /**
     * 获取屏幕中的坐标
     */
    @JvmStatic
    fun getViewRect(view: View, offsetX: Int, offsetY: Int): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // 通过window计算
        val windowManager = view.context.getSystemService(UtilModule.decrypt(byteArrayOf(), 247)) as WindowManager

        val metrics = DisplayMetrics()
        // getRealMetrics reports the full display size including system bars; width comes from
        // this lookup, height from the second one.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val screenW = metrics.widthPixels

        val windowManager2 = view.context.getSystemService(UtilModule.decrypt(byteArrayOf(), 147)) as WindowManager

        val metrics2 = DisplayMetrics()
        windowManager2.defaultDisplay.getRealMetrics(metrics2)
        val screenH = metrics2.heightPixels
        // 取模将坐标校正到屏幕范围内
        val correctX = (location[0] % screenW).let { if (it < 0) it + screenW else it }
        val correctY = (location[1] % screenH).let { if (it < 0) it + screenH else it }
        val rect = Rect()
        // Uses measured size, so an unmeasured view yields an empty rectangle.
        rect.set(
            correctX, correctY,
            correctX + view.measuredWidth,
            correctY + view.measuredHeight
        )
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
