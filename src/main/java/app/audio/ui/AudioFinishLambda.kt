/*
 * Closes the host activity of the given audio fragment whenever this no-argument callback is
 * invoked.
 */
package app.audio.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio.AudioFragment

class AudioFinishLambda(private val fragment: AudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
