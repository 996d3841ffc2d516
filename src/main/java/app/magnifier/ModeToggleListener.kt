/*
 * Switches the fragment between the back and front cameras on each click, setting isSpecialMode
 * only for the front camera, then calls refreshMode to apply the choice.
 */
package app.magnifier

import androidx.camera.core.CameraSelector

/**
 * Mode 切換點擊監聽器
 */
class ModeToggleListener(val fragment: MagnifierFragment) : android.view.View.OnClickListener {
    
    override fun onClick(v: android.view.View?) {
        if (fragment.currentMode == CameraSelector.DEFAULT_BACK_CAMERA) {
            fragment.currentMode = CameraSelector.DEFAULT_FRONT_CAMERA
            fragment.isSpecialMode = true
        } else {
            fragment.currentMode = CameraSelector.DEFAULT_BACK_CAMERA
            fragment.isSpecialMode = false
        }
        fragment.refreshMode()
    }
}
