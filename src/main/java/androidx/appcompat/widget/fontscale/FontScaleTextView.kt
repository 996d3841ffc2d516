package androidx.appcompat.widget.fontscale

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import app.ui.fontscale.TextScaler

/**
 * An [androidx.appcompat.widget.AppCompatTextView] whose text size is handled by a [TextScaler]
 * while it is attached to a window (outside edit mode).
 */
class FontScaleTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val fontScale = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) fontScale.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) fontScale.detach()
    }

    /**
     * Hands a new base text size to the scaler.
     */
    fun setBaseTextSize(baseSize: Float) = fontScale.applyScale(baseSize)
}
