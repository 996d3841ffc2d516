/*
 * Scales a TextView's text size by a shared scale value. The constructor reads the base size from
 * styled attributes, falling back to the view's current size. bind() then subscribes scaleObserver
 * to the current container's text scale, tied to a lifecycle when the context yields an activity,
 * and each change sets the size to base times scale.
 */
package app.text.scale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.sdk.core.settings.display.Container
import app.sdk.core.ui.AdBase
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import support.text.StringDecoder

class TextScaler constructor(
  val textView: TextView,
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) {
  val scaleObserver: Observer<Float> = object : Observer<Float> {
    override fun onChanged(t: Float) {
      scale = t
      // Unit 0 is pixels, matching getDimension and textSize; a base of 20 with scale 1.5 sets 30
      // pixels.
      textView.setTextSize(unit, baseTextSize * scale)
    }
  }
  var baseTextSize = 1.0f
  var unit = 0
  var scale = 1.0f

  init {
    val ta: TypedArray =
      context.obtainStyledAttributes(attrs, AdBase.TextScale, defStyleAttr, 0)
    baseTextSize = ta.getDimension(AdBase.TextScale_android_textSize, 0f)
    unit = 0
    ta.recycle()
    // Fall back to the view's own size when no text size attribute is set
    if (baseTextSize < 1) {
      baseTextSize = textView.textSize
    }
  }

  fun bind() {
    val clast = textView.context
    val host: LifecycleOwner? = when {
      clast is FragmentActivity -> clast as LifecycleOwner
      // Only one wrapper level is unwrapped; a deeper-wrapped activity gets no owner.
      clast is ContextWrapper -> clast.baseContext
        .takeIf { it is FragmentActivity }
        ?.let { it as LifecycleOwner }
      else -> null
    }
    // Tie the listener to the activity's lifecycle when there is one, else listen without an owner
    if (host != null)
      Container.Companion.current()
        .textScale()
        .listen(host, scaleObserver)
    else {
      Container.Companion.current()
        .textScale()
        .listenForever(scaleObserver)
    }
  }

  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 65)
    }
  }

}
