/*
 * Sizes a TextView from the shared font-scale LiveData. The init block records a base text size.
 * attach() registers the listener, and detach() removes it. applyScale then sets the text size in
 * sp.
 */
package app.ui.fontscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.ad.view.R

class TextScaler constructor(val textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    var baseSize: Float

    var scaleFactor: Float = 1.0f

    var scaleState: Int = 0

    val scaleListener: Observer<Float> = TextScaleListener(this)

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.ApiFontScale, defStyleAttr, 0)
        baseSize = arr.getDimension(R.styleable.ApiFontScale_android_textSize, 0f)
        scaleState = 0
        arr.recycle()
        // When the attribute is missing, the dimension reads as 0f, so the view's current pixel
        // text size is used.
        if (baseSize < 1.0f) baseSize = textView.textSize
    }

    fun attach() {
        val ctx = textView.context
        // Only an activity context, or a wrapper whose direct base is an activity, counts as a
        // lifecycle owner.
        val owner = when {
            ctx is FragmentActivity -> ctx
            ctx is ContextWrapper && ctx.baseContext is FragmentActivity -> ctx.baseContext as FragmentActivity
            else -> null
        }
        if (owner != null) {
            FontScaleManager.getInstance().scaleStateHolder.observe(owner, scaleListener)
        } else {
            // Without an owner, the observer is never removed automatically, so detach() must be
            // called.
            FontScaleManager.getInstance().scaleStateHolder.observeForever(scaleListener)
        }
    }

    fun applyScale(scale: Float) {
        baseSize = scale
        scaleState = 2
        // The result is the given scale times scaleFactor, applied in sp units.
        val finalSize = baseSize * scaleFactor
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, finalSize)
    }

    fun detach() {
        FontScaleManager.getInstance().scaleStateHolder.removeObserver(scaleListener)
    }
}
