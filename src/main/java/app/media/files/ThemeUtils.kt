/*
 * Resolves the theme's primary color attribute to a color resource id, with a fixed fallback
 * resource.
 */
package app.media.files

import android.content.Context
import android.util.TypedValue
import app.ad.view.AttrRes
import app.ad.view.ColorRes

object ThemeUtils {

    /**
     * 解析主题中的colorPrimary属性，未定义时返回默认颜色资源
     */
    @JvmStatic
    fun getPrimaryColorResId(context: Context): Int {
        val typedValue: TypedValue = TypedValue()
        context.getTheme().resolveAttribute(AttrRes.colorPrimary, typedValue, true)
        var colorResId: Int = typedValue.resourceId
        // resourceId is 0 when the attribute is undefined or holds a literal color rather than a
        // resource reference, so both cases fall back to ColorRes.colorPrimary.
        if (colorResId == 0) {
            colorResId = ColorRes.colorPrimary
        }

        return colorResId
    }
}
