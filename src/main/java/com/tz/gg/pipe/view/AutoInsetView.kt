/*
 * A spacer view whose height is the top system window inset: onApplyWindowInsets captures the
 * insets into systemInsets and requests a layout when the height must change, then onMeasure uses
 * the top value as height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

import app.crypto.base64.StringDecoder

import app.text.codec.EncodedStringResolver

import app.binding.Logger

import app.feed.api.callback.AdLogUtil.isLoggable

/**
 *  自动适配显示效果的View, 比如(系统状态栏, 虚拟导航栏等等)
 *  com.tz.gg.pipe.view.AutoInsetView
 */
class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        init {
            // 类加载时解码一次字符串
            StringDecoder.decode(byteArrayOf(), 79)
        }
    }

    @JvmField
    val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // A positive top means insets were already captured, so later dispatches leave
        // systemInsets unchanged; while top is 0 it is re-read each time.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        // Diagnostics are built only when isLoggable(1) holds.
        if (isLoggable(1)) {
            Logger.log(
                buildString {
                    append(StringDecoder.decode(byteArrayOf(), 23))
                    append(systemInsets)
                    append(StringDecoder.decode(byteArrayOf(), 221))
                    append(this@AutoInsetView.hashCode())
                    append(EncodedStringResolver.resolve(byteArrayOf(), 46))
                    append(insets.isConsumed)
                }
            )
        }
        // Example: a 72 px top inset with measured height 0 triggers a re-measure that makes the
        // view 72 px tall; equal values skip the layout pass.
        if (systemInsets.top != measuredHeight) {
            // 触发 onMeasure 重新测量
            requestLayout()
        }
        return insets
    }

    /**
     * Width is the spec size whatever its mode; height is systemInsets.top, so the view is 0 tall
     * until insets arrive.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        // 设置大小
        setMeasuredDimension(widthSize, systemInsets.top)
    }
}
