/*
 * A TextureView subclass with no added behavior, offering the three standard view constructors so
 * it can be built in code or inflated from XML.
 */
package ui.texture

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class CustomTextureView : TextureView {
    constructor(context: Context) : this(context, null)
    /**
     * The shorter constructors pass down a null attribute set and a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
