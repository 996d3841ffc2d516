/*
 * Switches the device flashlight through CameraManager and keeps its on or off state in
 * torchEnabled. turnOnTorch runs initCameraManager before each attempt, and turnOffTorch uses the
 * manager that this left behind. On API levels below 23 both methods can throw
 * UninitializedPropertyAccessException instead of using the camera.
 */
package app.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.AppContext

internal object TorchController {
    var torchEnabled = false
        private set
    /**
     * Reading this before initCameraManager has run throws. turnOffTorch reads it only when
     * torchEnabled is true, and only turnOnTorch sets that flag, after initCameraManager has run.
     */
    private lateinit var cameraManager: CameraManager

    /**
     * Clears torchEnabled and replaces cameraManager with a fresh system-service lookup from the
     * app context.
     */
    fun initCameraManager() {
        torchEnabled = false
        cameraManager = AppContext.getContext().getSystemService(
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 78)
        ) as CameraManager
    }

    fun turnOffTorch() {
        if (!torchEnabled) {
            return
        } else if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 254),
                    false
                )
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            throw UninitializedPropertyAccessException(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 102))
        }
        // Reached after a successful call or a caught CameraAccessException, so the flag is
        // cleared in both cases.
        torchEnabled = false
    }

    fun turnOnTorch() {
        initCameraManager()
        if (torchEnabled) {
            return
        }
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                cameraManager.setTorchMode(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 193), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val packageManager = AppContext.getContext().packageManager
            val features = packageManager.systemAvailableFeatures
            // Below API 23, the loop throws as soon as a system feature name matches. If none
            // matches, the loop ends and torchEnabled is still set to true below.
            for (feature in features) {
                if (oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 52) == feature.name)
                    throw UninitializedPropertyAccessException(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 169))
            }
        }
        torchEnabled = true
    }
}
