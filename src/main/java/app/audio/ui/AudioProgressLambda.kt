/*
 * Forwards each integer progress value to the audio fragment's animateToProgress as a one-argument
 * callback.
 */
package app.audio.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.audio.AudioFragment

class AudioProgressLambda(private val fragment: AudioFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.animateToProgress(value)
    }
}
