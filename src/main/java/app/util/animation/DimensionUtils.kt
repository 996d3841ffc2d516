package app.util.animation

import android.content.res.Resources
import app.feed.api.callback.toRoundedInt
import app.crypto.base64.StringDecoder

/**
 * 尺寸工具类
 * 封装常用的dp与px转换方法
 *
 */
object DimensionUtils {
    /**
     * dp转px
     * @param dp dp值
     * @return 对应的px值
     */
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toRoundedInt()
    }

    /** dp (a fraction allowed) to px. */
    fun dp2px(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toRoundedInt()
    }

    /**
     * px转dp
     * @param px px值
     * @return 对应的dp值
     */
    fun pxToDp(px: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).toRoundedInt()
    }

    /**
     * 格式化浮点数的字符串形式
     * @param value 待格式化的浮点数
     * @param n 拼入格式串的数字
     * @return 格式化后的字符串
     */
    fun formatFloat(value: Float, n: Int): String {
        return String.format(StringDecoder.decode(byteArrayOf(), 119) + n + "", value)
    }
}
