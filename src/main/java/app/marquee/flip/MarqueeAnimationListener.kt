/*
 * Drives the marquee's flip cycle: each in-animation start marks the view as flipping, and each
 * end advances the index cyclically, attaches the next item view and clears the mark.
 */
package app.marquee.flip

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(
    @JvmField val marqueeView: MarqueeView<Any?>
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // A start while a flip is still marked in progress cancels this animation.
        if (marqueeView.isFlipping) {
            animation.cancel()
        }
        marqueeView.isFlipping = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.currentIndex++
        if (marqueeView.currentIndex >= marqueeView.messages.size) {
            marqueeView.currentIndex = 0
        }

        val itemView = marqueeView.obtainItemView(marqueeView.messages[marqueeView.currentIndex])
        // Adding a view that already has a parent would throw, so only detached views are added.
        if (itemView.parent == null) {
            marqueeView.addView(itemView)
        }
        marqueeView.isFlipping = false
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
