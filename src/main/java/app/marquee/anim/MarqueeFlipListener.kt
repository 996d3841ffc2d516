/*
 * Drives a MarqueeView's message cycle from its in-animation. Each animation end moves
 * currentPosition forward with wraparound and adds a view for that message. It then clears the
 * running flag that onAnimationStart set.
 */
package app.marquee.anim

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Advances the marquee to the next message after each flip and blocks overlapping in-animations.
 */
class MarqueeFlipListener(marquee: MarqueeView) : Animation.AnimationListener {
    val marquee: MarqueeView = marquee

    override fun onAnimationEnd(animation: Animation) {
        val position = marquee.currentPosition + 1
        marquee.currentPosition = position
        // With three messages, position 2 becomes 3, which equals the size, so it wraps back to 0.
        if (position >= marquee.messages.size) {
            marquee.currentPosition = 0
        }

        val marqueeView = marquee
        val child = marqueeView.createMessageView(marqueeView.messages[marqueeView.currentPosition])
        // Only a view without a parent is added, because addView throws IllegalStateException for
        // a child that already has one.
        if (child.parent == null) {
            marquee.addView(child)
        }
        marquee.running = false
    }

    override fun onAnimationStart(animation: Animation) {
        // Cancels an in-animation that starts while another is still marked running.
        if (marquee.running) {
            animation.cancel()
        }
        marquee.running = true
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
