/*
 * Frame callback that makes the owning dialog its binding's lifecycleOwner, if a binding exists.
 */
package app.ui.dialog

import android.view.Choreographer

class FrameListener(val owner: DialogBase<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        owner.dialogBinding?.run {
            lifecycleOwner = owner
        }
    }
}
