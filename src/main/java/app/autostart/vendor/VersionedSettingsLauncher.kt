/*
 * Opens settings screens by explicit component, with version-dependent and two-step fallbacks
 * before deferring to DeviceSettingsLauncher. openStorageSettings picks one of two components by
 * comparing getSdkVersion() with 29. openLocationSettings and openDefaultSettings try a second
 * component inside the first catch before giving up. Each method returns true when some
 * startActivity call returns without throwing, and otherwise the base method's result, except
 * openDefaultSettings, which reports false after its base call.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.crypto.base64.Base64KeyDecoder
import app.base.module.common.log.impl.Logger
import app.settings.launch.DeviceSettingsLauncher
import app.crypto.base64.StringDecoder

class VersionedSettingsLauncher : DeviceSettingsLauncher() {
    override fun openStorageSettings(context: Context): Boolean {
        var ok = true
        try {
            // SDK_INT 30 takes the first branch and 28 takes the second; a version of 0 from
            // getSdkVersion also takes the second.
            if (getSdkVersion() >= 29) {
                val intent = Intent()
                intent.component = ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 59),
                    StringDecoder.decode(byteArrayOf(), 108)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 232),
                    StringDecoder.decode(byteArrayOf(), 111)
                )
                // The pre-29 branch adds NEW_TASK instead of SINGLE_TOP plus NEW_DOCUMENT, so it
                // also works from a non-Activity Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openStorageSettings(context)
        }
        return ok
    }

    override fun openLocationSettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 49),
                StringDecoder.decode(byteArrayOf(), 246)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // This second attempt runs only after the first throws. If it also throws, the base
            // launcher decides the result, so up to three launches can be tried in order.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 249),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 150)
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                ok = super.openLocationSettings(context)
            }
        }
        return ok
    }

    /**
     * Public helper that feeds openStorageSettings. It has a logging side effect on every call.
     */
    fun getSdkVersion(): Int {
        // version keeps 0 only when the catch runs; otherwise it holds the device API level.
        var version = 0
        try {
            version = Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Logs through Logger.logError with a decoded tag, plus a decoded prefix concatenated with
        // the version. This happens even on normal success, so each openStorageSettings call
        // writes one error-level log line.
        Logger.logError(StringDecoder.decode(byteArrayOf(), 241), Base64KeyDecoder.decryptBase64(byteArrayOf(), 227) + version)
        return version
    }

    override fun openPrivacySettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 158),
                StringDecoder.decode(byteArrayOf(), 124)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openPrivacySettings(context)
        }
        return ok
    }

    override fun openDefaultSettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 154),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 237)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 75),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 11)
                )
                // Unlike the first attempt, this fallback adds no flags, so from a non-Activity
                // Context it throws and reaches the base launcher.
                context.startActivity(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
                // Both components failed: the base launcher is tried, but failure is reported.
                super.openDefaultSettings(context)
                ok = false
            }
        }
        return ok
    }

    override fun openSecuritySettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 28),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 6)
            )
            // NEW_TASK here, as in openPrivacySettings, means only a missing or failing component
            // sends control to the base launcher.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openSecuritySettings(context)
        }
        return ok
    }
}
