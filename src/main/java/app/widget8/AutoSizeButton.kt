/*
 * A button that scales its text the same way as the helper-backed text view. The constructor
 * creates a ScaleHandler. Attaching binds it to the activity, and detaching unregisters its
 * scaleObserver from LazySettings. Both of these steps happen only outside edit mode.
 */
package app.widget8

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.settings.lazy.LazySettings
import app.textscale.AutoScaleTextHelper as ScaleHandler

class AutoSizeButton : AppCompatButton {
    val autoSizer: ScaleHandler

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        autoSizer = ScaleHandler(this, context, attrs, defStyleAttr)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            autoSizer.bindToActivity()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            LazySettings.getInstance().scale.removeObserver(autoSizer.scaleObserver)
        }
    }

    fun setBaseTextSize(baseSizeSp: Float) {
        autoSizer.baseTextSize = baseSizeSp
        autoSizer.textSizeUnit = 2 // SP (TypedValue.COMPLEX_UNIT_SP)
        // The scale is converted with toFloat before multiplying, so a base of 12 sp at a scale of
        // 2 is applied as 24 sp.
        autoSizer.textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, baseSizeSp * autoSizer.scale.toFloat()
        )
    }
}
