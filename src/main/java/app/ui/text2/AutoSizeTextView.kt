/*
 * A text view whose size follows a shared scale setting through an AutoScaleTextHelper that the
 * constructor creates. Attaching to a window binds the helper with bindToActivity. Detaching
 * removes the helper's scaleObserver from the scale in LazySettings. Both steps are skipped in the
 * layout editor. setBaseTextSize stores a new base size in SP and applies it multiplied by the
 * helper's current scale.
 */
package app.ui.text2

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.crypto.base64.Base64KeyDecoder
import app.settings.lazy.LazySettings
import app.logging2.Logger
import app.textscale.AutoScaleTextHelper
import app.crypto.base64.StringDecoder

class AutoSizeTextView : AppCompatTextView {
    val autoSizer: AutoScaleTextHelper

    /**
     * The shorter constructors chain down to the three-argument one, so the helper is created on
     * every construction path.
     */
    constructor(context: Context) : this(
        context,
        null
    )

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        autoSizer = AutoScaleTextHelper(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logWarning(
            Base64KeyDecoder.decode(byteArrayOf(), 39),
            Base64KeyDecoder.decode(byteArrayOf(), 189)
        )
        if (!isInEditMode) {
            autoSizer.bindToActivity()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.logWarning(
            StringDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 120)
        )
        if (!isInEditMode) {
            LazySettings.getInstance().scale.removeObserver(autoSizer.scaleObserver)
        }
    }

    /**
     * Changes the base text size for scaling calculations.
     * @param baseSizeSp The new base size in SP
     */
    fun setBaseTextSize(baseSizeSp: Float) {
        autoSizer.baseTextSize = baseSizeSp
        autoSizer.textSizeUnit = 2 // SP (TypedValue.COMPLEX_UNIT_SP)
        // For example, a base of 14 sp with a scale of 1.5 is applied as 21 sp.
        autoSizer.textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, baseSizeSp * autoSizer.scale
        )
    }

    companion object {
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 188)
        }
    }
}
