/*
 * A text view whose scaler is attached only while it is in a window, and never in the layout
 * editor. Sizes set from outside go through the scaler, not straight to the view.
 */
package app.news.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.fontscale.TextScaler

/**
 * An AppCompatTextView whose text size is handled by a [TextScaler].
 * The text is drawn bold while the view is selected.
 */
class ScalableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Built with the view's own attrs and style, once per view.
     */
    private val autoSizeHelper = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) autoSizeHelper.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) autoSizeHelper.detach()
    }

    /**
     * Passes the size to the scaler and does not set the text size here.
     */
    fun setBaseTextSize(newSize: Float) {
        autoSizeHelper.applyScale(newSize)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // The current typeface is kept as the base and only its style is switched.
            setTypeface(typeface, android.graphics.Typeface.BOLD)
        } else {
            setTypeface(typeface, android.graphics.Typeface.NORMAL)
        }
    }
}
