package app.quavilor.ui.guide

import app.core.values.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class AnimatorStopConsumer<T>(
    private val animatorRef: Ref.ObjectRef<BaseAnimator?>,
): ValueConsumer<T> {
    override fun accept(value: T) {
        animatorRef.element?.stop()
    }
}
