/*
 * Records the original pixel sizes of TextViews under a root view, then resizes each one to its
 * original size times the global text scale whenever that scale changes. attach collects the views
 * on first use and applies the current scale at once. It also hooks a ViewAttachListener, which
 * subscribes scaleObserver while the view is attached and removes it on detach. ScaleListener gets
 * one call per resized view and one after each pass.
 */
package app.textscale

import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import app.settings.lazy.LazySettings as GlobalSettings

/**
 * Scales the text of every TextView under a view by a shared scale value. Each
 * TextView's original text size is recorded once and the scale is applied to it,
 * so repeated scale changes don't compound.
 */
class TextScaler {

    val originalSizes: LinkedHashMap<View, Float> = LinkedHashMap()

    var scale: Float = 1f

    var depth = 0
    var listener: ScaleListener? = null
    val scaleObserver: Observer<Float> = object : Observer<Float> {
        override fun onChanged(o: Float) {
            val newScale = o as Float
            // Equal values are skipped, so while scale is still its initial 1f, an attach at scale
            // 1 resizes nothing and notifies no listener. For example, a 20px original becomes
            // 30px at 1.5 and 16px after a later change to 0.8.
            if (scale != newScale) {
                scale = newScale
                originalSizes.filterKeys { it is TextView }.forEach {
                    val view = (it.key as? TextView) ?: return@forEach
                    val targetSize = it.value * scale
                    // The PX unit matches textSize, the source of the stored originals.
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize)
                    this@TextScaler.listener?.onTextScaled(view, targetSize)
                }
                listener?.onScaleApplied()
            }
        }
    }

    fun attach(view: View) {
        // depth rises with each top-level collectTextViews call, so only the first attach records
        // sizes; a later attach must not re-read sizes that are already scaled.
        if (depth <= 0) {
            collectTextViews(view, false)
        }

        val currentScale = GlobalSettings.Companion.getInstance().textScale().value ?: 1f
        scaleObserver.onChanged(currentScale)
        if (attachListener?.viewRef?.get() != view) {
            val newListener = ViewAttachListener(view)
            attachListener = newListener
            view.addOnAttachStateChangeListener(newListener)
            // A listener added to a view that is already attached gets no attach callback, so it
            // is invoked here by hand.
            if (view.isAttachedToWindow) {
                newListener.onViewAttachedToWindow(view)
            }
        }
    }
    var attachListener: ViewAttachListener? = null

    fun collectTextViews(view: View, fromChild: Boolean) {
        if (!fromChild) {
            depth++
        }

        if (view is ViewGroup) {
            for (j in 0 until view.childCount) {
                collectTextViews(view.getChildAt(j), true)
            }
        } else if (view is TextView) {
            view.id

            val original = view.textSize
            originalSizes[view] = original
        }
    }

    inner class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {
        val viewRef: WeakReference<View> = WeakReference(view)

        override fun onViewAttachedToWindow(view: View) {
            val owner: LifecycleOwner? = when (val context = view.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }


            if (owner != null) {
                GlobalSettings.Companion.getInstance().textScale().observe(owner, scaleObserver)
            } else {
                GlobalSettings.Companion.getInstance().textScale().observeForever(scaleObserver)
            }

        }

        override fun onViewDetachedFromWindow(view: View) {
            GlobalSettings.Companion.getInstance().textScale().removeObserver(scaleObserver)
        }
    }

    interface ScaleListener {
        fun onTextScaled(textView: TextView, newSize: Float)
        fun onScaleApplied()
    }
}
