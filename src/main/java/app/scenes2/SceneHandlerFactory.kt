/*
 * Picks one SettingsLauncher per device by asking DeviceChecker a fixed series of questions, and
 * shares one lazily built factory through the companion. The companion's init block runs a
 * StringDecoder call once, when the class loads.
 */
package app.scenes2

import app.device.info.check.DeviceChecker
import app.settings.launcher.BaseSettingsLauncher
import app.settings.launcher.SettingsLauncher
import app.autostart.BrandAutoStartOpener
import app.autostart.OemAutoStartOpener
import app.autostart.VendorSettingsLauncher
import app.autostart.VendorSettingsOpener
import app.crypto.base64.StringDecoder

/**
 * Selects the device-specific settings launcher at runtime.
 */
class SceneHandlerFactory {

    /**
     * The checks run top to bottom and the first true one wins, so a device that matches several
     * gets the earlier launcher. BaseSettingsLauncher covers devices that match none.
     */
    fun create(): SettingsLauncher = when {
        DeviceChecker.usesVendorSettingsLauncher() -> VendorSettingsLauncher()
        DeviceChecker.usesVendorSettingsOpener() -> VendorSettingsOpener()
        DeviceChecker.usesOemAutoStartOpener() -> OemAutoStartOpener()
        DeviceChecker.usesBrandAutoStartOpener() -> BrandAutoStartOpener()
        else -> BaseSettingsLauncher()
    }

    companion object {
        val instanceLazy = lazy { SceneHandlerFactory() }
        fun getInstance() = instanceLazy.value

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 92)
        }
    }
}
