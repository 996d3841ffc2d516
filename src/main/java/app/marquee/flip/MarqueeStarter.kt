/*
 * Runnable that rebuilds a marquee: it clears its views and animation, shows the first message,
 * and, when there are several messages, loads in and out animations and starts flipping.
 */
package app.marquee.flip

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeStarter(
    @JvmField val marqueeView: MarqueeView<Any?>,
    @JvmField val inAnimRes: Int,
    @JvmField val outAnimRes: Int
) : Runnable {
    override fun run() {
        // The arguments go out first, then in, to match initInternal's parameter order.
        initInternal(marqueeView, outAnimRes, inAnimRes)
    }

    private fun initInternal(
        marqueeView: MarqueeView<Any?>,
        outAnimRes: Int,
        inAnimRes: Int
    ) {
        // Clearing first means a repeat run doesn't stack old item views or leave an old animation
        // running.
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws a RuntimeException, since there is no first item to
        // show.
        if (marqueeView.messages == null || marqueeView.messages.isEmpty()) {
            throw RuntimeException(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 136))
        }
        marqueeView.currentIndex = 0
        marqueeView.addView(marqueeView.obtainItemView(marqueeView.messages[marqueeView.currentIndex]))

        // A single message stays static: no animations are loaded and flipping never starts.
        if (marqueeView.messages.size > 1) {
            val animIn = AnimationUtils.loadAnimation(marqueeView.context, inAnimRes)
            // Without a configured duration, each animation keeps the duration from its resource.
            if (marqueeView.hasAnimDuration) {
                animIn.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = animIn

            val animOut = AnimationUtils.loadAnimation(marqueeView.context, outAnimRes)
            if (marqueeView.hasAnimDuration) {
                animOut.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation = animOut

            marqueeView.startFlipping()
        }
        // Runs even with one message, so an in-animation left from an earlier setup also gets the
        // listener that advances the index.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
