/*
 * Lazy initializer that returns a new AnimationOverlay on every call.
 */
package app.clean.onekey.landing

import app.guide.view.AnimationOverlay

internal object DravoLiaFactory : () -> AnimationOverlay {
    override fun invoke(): AnimationOverlay {
        return AnimationOverlay()
    }
}
