package app.util.animation

import android.view.View
import app.view.animation.AnimatorSetEffect
import androidx.lifecycle.LifecycleOwner

/** Pulses the view (scale 1.0 to 1.1 and back, one second) while [owner] lives, as the award buttons do. */
fun View.startAnimationWithDefaults(owner: LifecycleOwner) {
    AnimatorSetEffect(owner) {}.animate(this, 1000L, 1.0f, 1.1f, 1.0f)
}
