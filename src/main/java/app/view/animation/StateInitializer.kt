/*
 * Initializer that returns a new LiveValue each time it is invoked.
 */
package app.view.animation

import core.lifecycle.LiveValue

internal object StateInitializer : () -> LiveValue<AnimationState> {

    override fun invoke(): LiveValue<AnimationState> {
        return LiveValue()
    }

}
