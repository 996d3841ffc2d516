/*
 * Models the phases an animation reports: Started and Ended carry the Animator, Failed carries a
 * name, and Cancelled and Repeated carry nothing. The three predicates default to false, and only
 * the matching subclass overrides one to return true.
 */
package app.lottie.animation

import android.animation.Animator

sealed class AnimationState(val name: String? = null, val animator: Animator? = null) {
    open fun isEnded(): Boolean {
        return false
    }

    open fun isStarted(): Boolean {
        return false
    }

    open fun isFailed(): Boolean {
        return false
    }

    class Started(animator: Animator?) : AnimationState(animator = animator) {

        override fun isStarted(): Boolean {
            return true
        }
    }

    class Ended(animator: Animator?) : AnimationState(animator = animator) {

        override fun isEnded(): Boolean {
            return true
        }
    }

    class Cancelled : AnimationState()

    class Repeated : AnimationState()

    /**
     * Failed is the only state that sets name, and its isFailed returns the failed field, which is
     * always true.
     */
    class Failed(name: String) : AnimationState(name = name) {
        val failed: Boolean = true

        override fun isFailed(): Boolean {
            return failed
        }
    }
}
