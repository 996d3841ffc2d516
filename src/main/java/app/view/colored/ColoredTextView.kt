/*
 * Shows AppInitializer.lsn in a fixed colour; both are set in init, after the super constructor,
 * so any text or textColor set in XML is overridden.
 */
package app.view.colored

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.binding.AppInitializer

/**
 * 显示固定文本并设置文字颜色的 TextView
 */
class ColoredTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {

        text = AppInitializer.lsn
        // Color.parseColor throws IllegalArgumentException when the string is not a valid colour.
        setTextColor(Color.parseColor(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 121)))
    }
}
