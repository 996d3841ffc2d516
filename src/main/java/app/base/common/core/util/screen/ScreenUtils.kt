package app.base.common.core.util.screen

import android.content.res.Resources

/** The screen's size in pixels, from the system's display metrics. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
