/*
 * Restarts a MarqueeView from scratch by clearing its views and animation, then showing the first
 * message. With two or more messages, it loads the in and out animations, applies the view's
 * custom duration when one is set, and starts flipping. The in-animation then gets a
 * MarqueeFlipListener, which advances the messages on each flip.
 */
package app.marquee.anim

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.crypto.base64.StringDecoder

/**
 * Resets the marquee to its first message and starts flipping when there is more than one.
 */
class MarqueeStartTask(
    marquee: MarqueeView,
    inAnimRes: Int,
    outAnimRes: Int,
) : Runnable {
    val marquee: MarqueeView = marquee
    val inAnimRes: Int = inAnimRes
    val outAnimRes: Int = outAnimRes

    override fun run() {
        val inAnimRes = this.inAnimRes
        val outAnimRes = this.outAnimRes

        val marqueeView = marquee
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        val messageList = marqueeView.messages
        // A null or empty list throws here, so the index-0 lookup below never runs on an empty
        // list.
        if (messageList == null || messageList.isEmpty()) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 113))
        }

        // Starting at 0 means the flip listener's first animation end moves to index 1.
        marqueeView.currentPosition = 0
        marqueeView.addView(marqueeView.createMessageView(marqueeView.messages[marqueeView.currentPosition]))

        // With a single message, no animations are loaded and flipping never starts, so that
        // message stays static.
        if (marqueeView.messages.size > 1) {
            AnimationUtils.loadAnimation(marqueeView.context, inAnimRes).apply {
                if (marqueeView.animDurationSet) {
                    setDuration(marqueeView.animDuration)
                }
            }.also { marqueeView.inAnimation = it }

            AnimationUtils.loadAnimation(marqueeView.context, outAnimRes).apply {
                if (marqueeView.animDurationSet) {
                    setDuration(marqueeView.animDuration)
                }
            }.also { marqueeView.outAnimation = it }

            marqueeView.startFlipping()
        }

        // Attaching the listener after startFlipping still takes effect, because the listener is
        // read whenever the animation starts or ends.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeFlipListener(marqueeView))
        }
    }
}
