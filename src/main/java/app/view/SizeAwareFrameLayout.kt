/*
 * FrameLayout that reports each new size to an optional listener, except sizes whose height is 0.
 */
package app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class SizeAwareFrameLayout : FrameLayout {

    var onSizeChanged: ((SizeAwareFrameLayout, Int, Int) -> Unit)? = null

    /**
     * The shorter constructors chain down to the three-argument one, defaulting attrs to null and
     * the style attribute to 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only height is checked, so a width of 0 with a height of 10 is still reported.
        if (h > 0) {
            this.onSizeChanged?.invoke(this, w, h)
        }
    }
}
