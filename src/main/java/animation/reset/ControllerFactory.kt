/*
 * No-argument function object that builds a fresh LottieOverlay each time it is invoked.
 */
package animation.reset

import app.lottie.overlay.LottieOverlay

object ControllerFactory : () -> LottieOverlay {
    override fun invoke() = LottieOverlay()
}
