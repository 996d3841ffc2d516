/*
 * Closes the host activity of the given dust fragment whenever this no-argument callback is
 * invoked.
 */
package app.dust.ui

import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class DustFinishLambda(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
