/*
 * A view whose background is a GradientBorderDrawable built once in init. Every attach, detach,
 * layout and visibility callback calls refreshAnimation. That method starts the drawable only when
 * the view is visible, attached and has a non-zero size, and stops it otherwise.
 */
package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ui.banner.GradientBorderDrawable

class RunningBorderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    lateinit var boardDrawable : GradientBorderDrawable

    init {
        // Four density-independent pixels converted to px, passed as both of the first two
        // drawable arguments.
        val dm: Float = resources.displayMetrics.density * 4f

        val colors: IntArray =  intArrayOf()

        boardDrawable = GradientBorderDrawable(dm, dm, 1000L, colors)

        // Set the view's background
        setBackgroundDrawable(boardDrawable)


    }

    fun refreshAnimation() {
        // A zero width or height, as before the first layout, keeps the animation stopped even
        // while the view is visible and attached.
        if(visibility == View.VISIBLE && isAttachedToWindow && width > 0 && height > 0) {
            boardDrawable.start()
        } else {
            boardDrawable.stop()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        refreshAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        refreshAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        refreshAnimation()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        refreshAnimation()
    }
}
