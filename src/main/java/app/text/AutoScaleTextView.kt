/*
 * Fits text into the view's width inside its padding by choosing a text size between a minimum and
 * a maximum with a binary search. The maximum is the text size in effect at construction, and the
 * minimum comes from a styled attribute that defaults to 10. Size and text changes both call
 * resizeText. It measures the whole string as one line with a separate Paint copied from the
 * view's paint, so trial sizes never touch the displayed text.
 */
package app.text

import app.binding.mapper3.AdError2
import app.binding.mapper3.ChannelType
import app.crypto.base64.Base64KeyDecoder
import Strings.KeyStrings.StringDecoder

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

class AutoScaleTextView : androidx.appcompat.widget.AppCompatTextView {
    @JvmField
    var paint2: Paint? = null

    /// 自变量的最小值
    @JvmField
    var minTextSize = 0f

    /// 自变量的最大值
    @JvmField
    var maxTextSize = 0f
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only a width change can change the fit, so height-only changes skip the recompute.
        if (w != oldw) {
            resizeText(text.toString(), w)
        }
    }

    public override fun onTextChanged(text: CharSequence, start: Int, before: Int, after: Int) {
        resizeText(text.toString(), width)
    }

    /*!
     @brief 重新设置字体，自适应控件宽度的大小
     @param newString 输入的文本
     @param newWidth 控件显示的宽度
     @return 无
     */
    fun resizeText(newString: String?, newWidth: Int) {
        // A view that has not been laid out (width 0) or empty text leaves the current size
        // unchanged.
        if (newWidth <= 0 || newString == null || newString.isEmpty()) {
            return
        }
        val paddingXOfAllLetters = paddingLeft + paddingRight
        val availableSpaceWidth = newWidth - paddingXOfAllLetters
        Log.d(Base64KeyDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 28) + availableSpaceWidth)
        // Copying the view's paint keeps typeface and other settings equal, so the measurements
        // match what will be drawn.
        paint2?.set(paint)
        // 1.当宽度足够用，则无需调整字体大小
        paint2?.textSize = maxTextSize
        var textLengthPixel = paint2?.measureText(newString)!!
        if (textLengthPixel <= availableSpaceWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
            return
        }
        // 2.当宽度不够用，使用二分法找到最佳的字号
        var leftMinTextSizeValue = minTextSize
        var rightMaxTextSizeValueXX = maxTextSize
        var remainder = rightMaxTextSizeValueXX - leftMinTextSizeValue
        Log.d(
            Base64KeyDecoder.decode(byteArrayOf(), 250), Base64KeyDecoder.decode(byteArrayOf(), 127)
                    + rightMaxTextSizeValueXX + Base64KeyDecoder.decode(byteArrayOf(), 214) + leftMinTextSizeValue
        )
        // The upper bound is always a size known to be too wide, and a width exactly equal to the
        // space counts as too wide. For example, with min 10 and max 30, mid 20 is too wide and
        // becomes the upper bound, then mid 15 fits and becomes the lower bound, and so on until
        // the gap is 0.5 or less.
        while (remainder > 0.5f) { // 多次调用这个调文字大小
            val textMidTextSizeValue = (leftMinTextSizeValue + rightMaxTextSizeValueXX) / 2

            // 计算字符串的长度
            paint2?.textSize = textMidTextSizeValue
            textLengthPixel = paint2?.measureText(newString)!!
            if (textLengthPixel >= availableSpaceWidth) {
                rightMaxTextSizeValueXX = textMidTextSizeValue
            } else {
                leftMinTextSizeValue = textMidTextSizeValue
            }
            remainder = rightMaxTextSizeValueXX - leftMinTextSizeValue
        }
        Log.d(
            Base64KeyDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 212)
                    + leftMinTextSizeValue
        )
        // The lower bound is the largest tried size that fit; it stays at minTextSize when no
        // tried size fits, and the text may then overflow.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, leftMinTextSizeValue)
    }

    /**
     * The new minimum takes effect only on the next resize; resizeText is not run here.
     */
    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    constructor(context: Context?) : this(context!!, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        ChannelType.autoScaleTextViewStyle
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        paint2 = Paint()
        val a = context.obtainStyledAttributes(attributeSet, AdError2.AutoScaleTextView,
            defStyle, 0)
        minTextSize = a.getDimension(AdError2.AutoScaleTextView_minTextSize, 10f)
        a.recycle()
        // The maximum is captured once here; later setTextSize calls made by resizeText do not
        // change it.
        maxTextSize = textSize
        Log.d(StringDecoder.decode(byteArrayOf(), 162), Base64KeyDecoder.decode(byteArrayOf(), 0) + maxTextSize
                + StringDecoder.decode(byteArrayOf(), 179) + minTextSize)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 196)
        }
    }
}
