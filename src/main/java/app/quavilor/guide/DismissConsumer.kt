/*
 * Handles a dismissal signal by stopping the shared animator and cancelling the shared job,
 * whatever the signal's value.
 */
package app.quavilor.guide

import app.data.Consumer
import app.ui.feedback.animation.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Stops the shared animator and cancels the pending job.
 */
internal class DismissConsumer<T>(
  private val visibility: Ref.ObjectRef<LifecycleAnimator?>,
  private val target: Ref.ObjectRef<Job?>
) : Consumer<Boolean?> {
  override fun accept(dismissed: Boolean?) {
    // Either reference may be empty, and each step is skipped when it is.
    visibility.element?.stop()
    target.element?.cancel()
  }
}
