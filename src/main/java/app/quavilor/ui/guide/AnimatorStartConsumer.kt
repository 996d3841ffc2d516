/*
 * Reacts to a guide visibility callback by attaching a jitter animator to the task's view and
 * launching a coroutine in the holder's lifecycle scope. Both handles go into refs that are shared
 * with the cleanup path.
 */
package app.quavilor.ui.guide

import androidx.lifecycle.lifecycleScope
import app.core.values.ValueConsumer
import app.ui.anim.AnimatorFactory
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnimatorStartConsumer<T>(
    private val action: ClickGuideAction,
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    private val jobRef: Ref.ObjectRef<Job?>,
): ValueConsumer<T> {
    override fun accept(value: T) {
        val task = action.task
        animatorRef.element = AnimatorFactory.createJitterAnimator(task.view, task.activity.lifecycle)
        jobRef.element = action.task.holder.lifecycleScope.launch {
            try {
                // The finally block also runs on cancellation, so the animator is stopped even if
                // the job ends before the ten seconds pass.
                delay(10000L)
            } finally {
                animatorRef.element?.stop()
            }
        }
    }
}
