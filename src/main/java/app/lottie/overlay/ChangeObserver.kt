/*
 * Drives a shared-element transition from animation state updates. While the state is active, its
 * progress goes to the action's listener and moves the view between the start and end bounds.
 * Start and end states notify the listener, and the end state also removes the view from its
 * group.
 */
package app.lottie.overlay

import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import app.view.animation.AnimationState
import support.observer.ValueObserver

internal class ChangeObserver<T>(val action: SharedElementAction) : ValueObserver<AnimationState<T>> {
    override fun onChanged(state: AnimationState<T>) {
        // Active is checked first, so a state that is active is handled only as progress, even if
        // it would also pass the start or end checks.
        if (state.isActive()) {
            state.progress?.let { progress ->
                try {
                    action.listener?.update(progress.toFloat())
                    ViewTransitions.interpolateBounds(
                        view = action.view,
                        startBounds = action.startBounds,
                        endBounds = action.endBounds,
                        lerp = progress.toFloat()
                    )
                } catch (exc: Exception) {
                    // A failure in the listener or in the bounds update is logged and not rethrown
                    // out of onChanged.
                    LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 109))
                        .error(Base64KeyDecoder.decode(byteArrayOf(), 144).plus(exc.message))
                }
            }
        } else if (state.isStart()) {
            action.listener?.onAnimationStart(state.animator)
        } else if (state.isEnd()) {
            // The view is detached before the end callback runs, so the listener sees it already
            // removed from the group.
            action.group.removeView(action.view)
            action.listener?.onAnimationEnd(state.animator)
        }
    }
}
