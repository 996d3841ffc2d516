/*
 * Animation listener for the envelope test fragment that only checks, at animation start and end,
 * that the fragment's envelope model is present; repeats are ignored.
 */
package app.envelopetest.listeners

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeAnimationListener(val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        // requireNonNull throws NullPointerException when the model is null, failing inside the
        // animation callback.
        Objects.requireNonNull(fragment.envelopeModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {
        Objects.requireNonNull(fragment.envelopeModel)
    }
}
