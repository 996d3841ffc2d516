/*
 * Custom title bar view that inflates a data-bound layout into itself and offers setters for
 * background, title text and color, back-icon tint and two click handlers. Clicks on the image
 * view and the icon are wired once in init to mutable lambdas, so setCallbacks can swap handlers
 * at any time without re-registering listeners.
 */
package app.view2

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.generated.AppResIds
import com.cleanup.app.ColorIds
import app.ui.binding2.BaseBinding

class TitleBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding =
        DataBindingUtil.inflate<BaseBinding>(
            LayoutInflater.from(context),
            AppResIds.layout_new_title_bar,
            this, true
        )
    /**
     * Both default to no-ops, so clicks before setCallbacks do nothing.
     */
    private var leftAction: () -> Unit = {}
    private var rightAction: () -> Unit = {}

    init {
        binding.mImageView.setOnClickListener {
            leftAction.invoke()
        }
        binding.mIcon.setOnClickListener {
            rightAction.invoke()
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * When [isColor] is true, [color] is used as a color value instead of a color resource id.
     */
    fun setBackground(color: Int = ColorIds.white, isColor: Boolean = false) {
        // Example: setBackground(ColorIds.white) resolves the resource to an ARGB int, while
        // setBackground(0xFF000000.toInt(), true) uses the value as-is.
        val calcColor = if (!isColor) ContextCompat.getColor(context, color) else color
        binding.mLayout.setBackgroundColor(calcColor)
    }

    fun setTitle(title: String, textColor: Int = ColorIds.white) {
        binding.mTitle.let {
            it.text = title
            // Unlike setBackground, textColor is always treated as a color resource id.
            it.setTextColor(ContextCompat.getColor(it.context, textColor))
        }
    }

    fun setCallbacks(left: () -> Unit, right: () -> Unit) {
        leftAction = left
        rightAction = right
    }

    fun setBackColor(color: Int) {
        // A single-state ColorStateList applies the same tint in every view state.
        binding.mImageView.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
    companion object {
        const val DEFAULT_STYLE = 0
    }
}
