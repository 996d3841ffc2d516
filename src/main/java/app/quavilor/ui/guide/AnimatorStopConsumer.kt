/*
 * Stops whatever animator the shared ref holds when a value arrives; if the ref is still null,
 * nothing happens.
 */
package app.quavilor.ui.guide

import app.core.values.ValueConsumer
import app.ui.feedback.animation.LifecycleAnimator as BaseAnimator
import kotlin.jvm.internal.Ref

internal class AnimatorStopConsumer<T>(
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
): ValueConsumer<T> {
    override fun accept(value: T) {
        animatorRef.element?.stop()
    }
}
