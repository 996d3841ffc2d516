/*
 * Toggles the camera torch on click and swaps the flashlight button background to match, keeping
 * the current state in the fragment's torchOn flag. When flashEnabled is set, which
 * ModeClickListener does for the front camera, a click only forces the torch off.
 */
package app.gallery.magnifier

import android.view.View
import app.scenes.module.DrawableRes
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.magnifier.MagnifierFragment

class FlashlightClickListener(private val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!fragment.flashEnabled) {
            // The torchOn flag decides the direction: false turns the torch on with the selected
            // icon, true turns it off.
            if (!fragment.torchOn) {
                fragment.mBinding.flashlightButton.background = fragment.resources.getDrawable(DrawableRes.ic_magnifier_shooting_flashlight_sel)
                fragment.getCameraControl().enableTorch(true)
                fragment.torchOn = true
            } else {
                fragment.mBinding.flashlightButton.background = fragment.resources.getDrawable(DrawableRes.ic_magnifier_shooting_flashlight_not)
                fragment.getCameraControl().enableTorch(false)
                fragment.torchOn = false
            }
        } else {
            // This branch shows the off icon and disables the torch but leaves torchOn as it was.
            fragment.mBinding.flashlightButton.background = fragment.resources.getDrawable(DrawableRes.ic_magnifier_shooting_flashlight_not)
            fragment.getCameraControl().enableTorch(false)
        }
    }
}
