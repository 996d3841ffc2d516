/*
 * Frame layout that, in fit mode 4 with a known content size, scales its first child to fill the
 * padded width and grows its own height by the same factor. onMeasure computes scale and stores
 * it, and onLayout reads that stored value, so measure must run before layout. Any other mode, or
 * a missing content size, falls back to plain FrameLayout behaviour.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import text.codec.cipher.impl.StringCipher

/**
 * @description  广告内容缩放容器
 **/
class AdContainerLayout(context: Context) : FrameLayout(context, null, 0) {

    /**
     * The child's unscaled size in pixels; both values must be positive for scaling to apply.
     */
    var contentWidth: Int = 0
    var contentHeight: Int = 0
    var fitMode: Int = 0
    var scale: Float = 1f

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 174)
        }
    }

    fun isScalable(): Boolean {
        // Fit mode 4 scales the child to the container's width
        return fitMode == 4 && contentWidth > 0 && contentHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isScalable()) {
            val contentChild: View? = getChildAt(0)
            if (contentChild != null) {
                val widthSize = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
                // Scale maps the content width onto the width minus padding. For example, a width
                // of 1080 with no padding and content 720 gives 1.5, so the height becomes
                // 1280*1.5=1920.
                scale = (widthSize - paddingStart - paddingEnd).toFloat() / contentWidth.toFloat()
                val heightSize = (contentHeight * scale).toInt() + paddingTop + paddingBottom
                setMeasuredDimension(widthSize, heightSize)
                // The child is measured at its unscaled size; the scale is applied only at layout.
                contentChild.measure(
                    MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
                )
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (isScalable()) {
            val contentChild: View? = getChildAt(0)
            if (contentChild != null) {
                val viewWidth = right - left
                val viewHeight = bottom - top
                val contentParentWidth = viewWidth - paddingStart - paddingEnd
                val contentParentHeight = viewHeight - paddingTop - paddingBottom
                // The offsets centre the unscaled child in the padded area. With 1080 available
                // and content 720, leftOffset is -180, so the child spans 180 to 900, and scaling
                // by 1.5 about its default centre pivot fills the width.
                val leftOffset = (contentWidth - contentParentWidth) / 2
                val topOffset = (contentHeight - contentParentHeight) / 2
                val childLeft = -leftOffset + paddingStart
                val childRight = viewWidth + leftOffset - paddingEnd
                val childTop = -topOffset + paddingTop
                val childBottom = viewHeight + topOffset - paddingBottom
                contentChild.scaleX = scale
                contentChild.scaleY = scale
                contentChild.layout(childLeft, childTop, childRight, childBottom)
            }
        } else {
            super.onLayout(changed, left, top, right, bottom)
        }
    }

}
