/*
 * When the guide delivers a value, starts a jitter animator on the task's view tied to the
 * activity lifecycle, stores it in the shared ref so it can be stopped later, and reports an
 * event.
 */
package app.quavilor.ui.guide

import app.core.values.ValueConsumer
import app.binding.EventDispatcher
import support.text.TextDecoder
import app.ui.anim.AnimatorFactory
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class GuideLifecycleConsumer<T>(
    private val owner: GuideAction,
    private val resultRef: Ref.ObjectRef<BaseAnimator?>,
): ValueConsumer<T> {
    override fun accept(value: T) {
        val task = owner.task
        resultRef.element = AnimatorFactory.createJitterAnimator(task.view, task.activity.lifecycle)
        EventDispatcher.report(TextDecoder.decode(byteArrayOf(), 9))
    }
}
