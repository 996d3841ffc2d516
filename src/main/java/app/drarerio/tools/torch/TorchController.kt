/*
 * Switches the camera torch through CameraManager and keeps the on state in a shared flag. turnOn
 * fetches the CameraManager from the application context first, so it must run before turnOff,
 * which returns early unless the flag is set. On API 23 and above the torch mode is set directly,
 * while on older versions the methods may throw instead.
 */
package app.drarerio.tools.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import app.base.ext.context.getAppContext
import app.crypto.base64.StringDecoder
import kotlin.jvm.internal.Intrinsics
import app.text.Strings

object TorchController {

    var torchOn: Boolean = false
    lateinit var cameraManager: CameraManager

    fun turnOn() {
        initCameraManager()
        if (torchOn) return

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            // Any exception from setTorchMode is printed and swallowed, so torchOn still becomes
            // true below.
            try {
                cameraManager.setTorchMode(
                    StringDecoder.decode(byteArrayOf(), 0xE9),
                    true
                )
                // We turned on the flash light
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else { // Below Marshmallow: fails when the device reports a flash feature
            // Scans the system's available features for one whose name matches the decoded string.
            fun hasFlash(): Boolean {
                val packageManager = getAppContext().packageManager
                val allFeatures = packageManager.systemAvailableFeatures
                for (featureInfo in allFeatures) if (StringDecoder.decode(byteArrayOf(), 0x4A) == featureInfo.name) return true
                return false
            }
            if (hasFlash()) Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), 0xA4))
        }
        torchOn = true
    }

    fun turnOff() {
        if (!torchOn) return

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            // Only CameraAccessException is caught here, so other exceptions propagate and leave
            // torchOn true.
            try {
                cameraManager.setTorchMode(
                    StringDecoder.decode(byteArrayOf(), 0xFF),
                    false
                )
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else Intrinsics.throwUninitializedPropertyAccessException(Strings.decode(byteArrayOf(), 0x7F))

        torchOn = false
    }

    fun initCameraManager() {
        torchOn = false

        val actualContext = getAppContext()
        val actualSystemService =
            actualContext.getSystemService(Strings.decode(byteArrayOf(), 0x7E))
        cameraManager = actualSystemService as CameraManager
    }
}
