/*
 * FrameLayout that, in mode 4 with positive ratio sizes, measures its first child at exactly
 * ratioWidth by ratioHeight pixels and scales it so its width fills the available content width.
 * onMeasure computes ratioScale and derives the layout's height from it. onLayout reads that
 * scale, so it depends on a measure pass happening first. Any other mode behaves as a plain
 * FrameLayout.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.crypto.base64.Base64KeyDecoder

class ScaledFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var ratioWidth = 0
    @JvmField
    var ratioHeight = 0
    @JvmField
    var ratioScale = 1.0f
    @JvmField
    var layoutMode = 0

    // Mode 4 measures the child at a fixed size and scales it to the available width
    fun hasRatio(): Boolean {
        return layoutMode == 4 && ratioWidth > 0 && ratioHeight > 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!hasRatio()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val child = getChildAt(0) ?: return

        // Example: width 1080 with no padding and a ratio of 540x300 gives a ratioScale of 2.0 and
        // a content height of 600.
        val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val contentWidth = w - paddingStart - paddingEnd
        ratioScale = contentWidth.toFloat() / ratioWidth
        val contentHeight = (ratioHeight * ratioScale).toInt()

        val h = paddingTop + contentHeight + paddingBottom
        setMeasuredDimension(w, h)

        child.measure(
            MeasureSpec.makeMeasureSpec(ratioWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(ratioHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (!hasRatio()) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        val child = getChildAt(0) ?: return

        val w = right - left
        val h = bottom - top
        val actualContentWidth = w - paddingStart - paddingEnd
        val actualContentHeight = h - paddingTop - paddingBottom

        // Center child on the layout, then scale it centered on itself
        val extraWidth = (ratioWidth - actualContentWidth) / 2
        val extraHeight = (ratioHeight - actualContentHeight) / 2

        // Example: ratio 540x300 in a 1080x600 layout with no padding gives extras of -270 and
        // -150, so the child spans 270 to 810 by 150 to 450. Scaling by 2 about its center then
        // fills the layout.
        val l = paddingStart - extraWidth
        val r = w + extraWidth - paddingEnd
        val t = paddingTop - extraHeight
        val b = h + extraHeight - paddingBottom

        child.scaleX = ratioScale
        child.scaleY = ratioScale

        child.layout(l, t, r, b)
    }

    companion object {
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 219)
        }
    }
}
