/*
 * Scales a TextView's text size by a shared text-scale setting. The constructor reads a base size
 * from the TextScale styleable and falls back to the view's current size. bindToActivity then
 * subscribes an observer that sets the size to base times scale whenever the setting changes.
 */
package app.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.settings.lazy.LazySettings
import com.app.core.ui.R

class AutoScaleTextHelper(@JvmField val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    @JvmField
    var baseTextSize = 1f
    @JvmField
    var textSizeUnit: Int
    @JvmField
    var scale: Float = 1f
    @JvmField
    val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(newScale: Float) {
            scale = newScale
            textView.setTextSize(textSizeUnit, baseTextSize * scale)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)

        baseTextSize = a.getDimension(R.styleable.TextScale_android_textSize, 0f)
        // getDimension returns pixels, so sizes are set in px units. For example, a 42 px base at
        // scale 1.2 gives 50.4 px.
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX

        a.recycle()

        // If the attribute is missing or below one pixel, the helper uses the view's own size,
        // which is already in pixels.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    // Follows the hosting activity's lifecycle when one is found, otherwise observes without an owner.
    fun bindToActivity() {
        val context: Context = textView.context
        // Only the context itself or its immediate base context is checked. Deeper wrappers get no
        // owner.
        val lifecycleOwner = if (context is FragmentActivity) (context as LifecycleOwner)
        else if (context is ContextWrapper
                && context.baseContext is FragmentActivity) {
            context.baseContext as LifecycleOwner
        } else null

        if (lifecycleOwner != null) {
            LazySettings.appStyleSettings()
                .textScale()
                .observe(lifecycleOwner, scaleObserver)
        } else {
            LazySettings.appStyleSettings()
                .textScale()
                .observeForever(scaleObserver)
        }
    }

    companion object {
        init {
            OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 211)
        }
    }
}
