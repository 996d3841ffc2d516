/*
 * A title bar that inflates its own layout through data binding and attaches it as its child.
 * Clicks on the left and right buttons call replaceable lambdas, which start as the shared
 * do-nothing callbacks. Binding adapters let layout XML set the title text and colour and the
 * bar's background.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.ui.cleanup.R
import app.ui.cleanup.binding.NewTitleBarBinding

class NewTitleBar : LinearLayout {
    companion object  {

        @BindingAdapter(value = ["barText","textColor"], requireAll = false)
        @JvmStatic
        fun NewTitleBar.setTitle(text: String, textColor: Int = R.color.white) {
            this.setTitleText(text,textColor)
        }

        // backgroundColorInt: backgroundColor is already a color value instead of a color resource id
        @BindingAdapter(value = ["titleBackgroundColor","backgroundColorInt"], requireAll = false)
        @JvmStatic
        fun NewTitleBar.setBarBackground(backgroundColor: Int = R.color.white, backgroundColorInt: Boolean = false) {
            // If the flag is true, the int is used directly as a colour value, for example
            // 0xFF000000. Otherwise it is treated as a colour resource id and resolved.
            val color = if (backgroundColorInt)  backgroundColor else ContextCompat.getColor(context,backgroundColor )
            // Colours the inner barView, not this layout.
            binding.barView.setBackgroundColor(color)
        }
    }

    /**
     * Initialized before the constructor body runs, so the click registration there can use it.
     */
    private val binding = DataBindingUtil.inflate<NewTitleBarBinding>(
        LayoutInflater.from(context),
        R.layout.layout_new_title_bar,
        this,
        true
    )

    private var leftClickListener: () -> Unit = NewTitleBarCallback.LEFT
    private var rightClickListener: () -> Unit = NewTitleBarCallback.RIGHT

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Each click reads the property at click time, so setClickListeners takes effect without
        // registering again.
        binding.leftButton.setOnClickListener { leftClickListener() }
        binding.rightButton.setOnClickListener { rightClickListener() }
    }

    private fun setTitleText(text: String, color: Int) {
        binding.titleView.text = text
        // The colour argument is a resource id, resolved against the title view's context.
        binding.titleView.setTextColor(ContextCompat.getColor(binding.titleView.context, color))
    }

    fun setClickListeners(
        left: () -> Unit,
        right: () -> Unit,
    ) {
        this.leftClickListener = left
        this.rightClickListener = right
    }

    fun setBackColor(color: Int) {
        val tintColor = ColorStateList.valueOf(ContextCompat.getColor(context, color))
        // Tints only the left button. The colour is a resource id.
        binding.leftButton.imageTintList = tintColor
    }
}
