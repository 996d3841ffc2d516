/*
 * Models animation progress as a closed set of states that the effects publish. Start and end
 * states carry the Animator that fired, the named state carries only its name, and empty and
 * cancel carry nothing. Each variant answers the three predicates with fixed values, and at most
 * one predicate is true per variant. Empty and cancel answer false to all three, so only their
 * type tells them apart.
 */
package app.view.animation

import android.animation.Animator

internal sealed class AnimationState(
    val name: String?,
    val animator: Animator?
) {

    class EmptyState(): AnimationState(null, null) {

        override fun isActive(): Boolean = false

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

    }

    class NamedState(name: String): AnimationState(name, null) {

        /**
         * Always true, so every NamedState reports active and never start or end.
         */
        private val flag: Boolean = true

        override fun isActive(): Boolean = flag

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

    }

    class StartState(animator: Animator?): AnimationState(null, animator) {

        override fun isActive(): Boolean = false

        override fun isStart(): Boolean = true

        override fun isEnd(): Boolean = false

    }

    class EndState(animator: Animator?): AnimationState(null, animator) {

        override fun isActive(): Boolean = false

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = true

    }

    class CancelState(): AnimationState(null, null) {

        override fun isActive(): Boolean = false

        override fun isStart(): Boolean = false

        override fun isEnd(): Boolean = false

    }

    abstract fun isActive(): Boolean
    abstract fun isStart(): Boolean
    abstract fun isEnd(): Boolean

}
