package app.device.info.check

import android.os.Build
import java.util.Locale

/**
 * Tells which vendor's system settings the device has, from its manufacturer and brand, so that
 * the settings pages of that vendor are opened.
 */
object DeviceChecker {

    private fun madeBy(vararg names: String): Boolean {
        val maker = (Build.MANUFACTURER.orEmpty() + " " + Build.BRAND.orEmpty()).lowercase(Locale.ROOT)
        return names.any { maker.contains(it) }
    }

    /** Xiaomi and Redmi (MIUI, HyperOS). */
    @JvmStatic
    fun usesVendorSettingsLauncher(): Boolean = madeBy("xiaomi", "redmi")

    /** Huawei and Honor (EMUI, HarmonyOS). */
    @JvmStatic
    fun usesVendorSettingsOpener(): Boolean = madeBy("huawei", "honor")

    /** OPPO, realme and OnePlus (ColorOS). */
    @JvmStatic
    fun usesOemAutoStartOpener(): Boolean = madeBy("oppo", "realme", "oneplus")

    /** vivo and iQOO (Funtouch OS, OriginOS). */
    @JvmStatic
    fun usesBrandAutoStartOpener(): Boolean = madeBy("vivo", "iqoo")
}
