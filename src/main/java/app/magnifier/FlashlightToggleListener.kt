/*
 * Toggles the torch on each click and keeps isFlashlightOn and the back button's icon in step with
 * it. In special mode it only forces the torch off and shows the off icon.
 */
package app.magnifier

import app.binding.generated.DrawableIds

/**
 * Flashlight 切換點擊監聽器
 */
class FlashlightToggleListener(val fragment: MagnifierFragment) : android.view.View.OnClickListener {
    
    override fun onClick(v: android.view.View?) {
        if (!fragment.isSpecialMode) {
            if (!fragment.isFlashlightOn) {
                fragment.binding.backButton.background = fragment.getResources().getDrawable(
                    DrawableIds.ic_magnifier_shooting_flashlight_sel
                )
                // With no torchController, only the icon and the flag change.
                fragment.torchController?.enableTorch(true)
                fragment.isFlashlightOn = true
            } else {
                fragment.binding.backButton.background = fragment.getResources().getDrawable(
                    DrawableIds.ic_magnifier_shooting_flashlight_not
                )
                fragment.torchController?.enableTorch(false)
                fragment.isFlashlightOn = false
            }
        } else {
            // isFlashlightOn stays unchanged here, so a later click outside special mode acts on
            // the old flag.
            fragment.binding.backButton.background = fragment.getResources().getDrawable(
                DrawableIds.ic_magnifier_shooting_flashlight_not
            )
            fragment.torchController?.enableTorch(false)
        }
    }
}
