/*
 * On a Choreographer frame, calls the target fragment's binding with that fragment.
 */
package app.base

import android.view.Choreographer

/** 帧回调适配器 */
class FrameCallbackAdapter(val target: BindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        target.binding.oooo0oO(target)
    }
}
