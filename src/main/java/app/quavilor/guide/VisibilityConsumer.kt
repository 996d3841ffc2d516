package app.quavilor.guide

import app.data.Consumer
import app.ui.feedback.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref

/**
 * Stops the animator held in the shared reference when a signal arrives.
 */
internal class VisibilityConsumer<T>(private val stateHolder: Ref.ObjectRef<LifecycleAnimator?>) : Consumer<Boolean?> {
  override fun accept(shown: Boolean?) {
    stateHolder.element?.stop()
  }
}
