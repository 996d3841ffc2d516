package app.dialog.base

import android.view.Choreographer

// Attaches the fragment as lifecycle owner of its binding on the next frame.
class DialogFrameCallback(val owner: BaseDialogFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        // The binding is null if createBinding returned null; then only the hook runs.
        owner.dialogBinding?.setLifecycleOwner(owner)
        owner.onFrameCallback(frameTimeNanos)
    }
}
