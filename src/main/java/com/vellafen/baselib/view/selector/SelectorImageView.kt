/*
 * Image view that dims itself to 80% opacity while pressed or selected and returns to full opacity
 * otherwise; both states write the same alpha, so the latest call decides what shows.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class SelectorImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Releasing a press sets alpha back to 1.0 even while the view is still selected.
     */
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.8f else 1.0f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 0.8f else 1.0f
    }
}
