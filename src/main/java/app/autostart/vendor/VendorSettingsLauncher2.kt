/*
 * Overrides the settings-opening methods of DeviceSettingsLauncher so that each one first starts
 * an explicit activity, whose package and class names come from Base64KeyDecoder or StringDecoder
 * calls. Every method follows the same pattern: build an Intent with a ComponentName, add launch
 * flags, call startActivity, and return true if nothing throws. On any Exception the stack trace
 * is printed. For every method except openDefaultSettings, the matching super method's result then
 * becomes the return value.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.crypto.base64.Base64KeyDecoder
import app.settings.launch.DeviceSettingsLauncher
import app.crypto.base64.StringDecoder

class VendorSettingsLauncher2 : DeviceSettingsLauncher() {
    override fun openStorageSettings(context: Context): Boolean {
        // Only the catch branch can change this, so success means startActivity returned without
        // throwing.
        var ok = true
        try {
            val intent = Intent()
            // The first decoded string is the package name and the second is the class name, in
            // ComponentName's argument order. Decoding runs inside the try, so a decoder exception
            // also leads to the fallback.
            intent.component = ComponentName(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 22),
                StringDecoder.decode(byteArrayOf(), 55)
            )
            // With only SINGLE_TOP and no NEW_TASK, a non-Activity Context makes startActivity
            // throw, which lands in the catch and falls back to the base launcher.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Only this method adds NEW_DOCUMENT on top of SINGLE_TOP, which makes the settings
            // screen open as its own document in recents.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the component is not installed, startActivity throws ActivityNotFoundException,
            // and the return value becomes whatever the base implementation reports.
            ok = super.openStorageSettings(context)
        }
        return ok
    }

    override fun openLocationSettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 114),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 29)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openLocationSettings(context)
        }
        return ok
    }

    override fun openPrivacySettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 20),
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 39)
            )
            // NEW_TASK lets this launch succeed from an application or service Context as well as
            // from an Activity.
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
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 15),
                StringDecoder.decode(byteArrayOf(), 117)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher is still tried, but the result reports failure.
            super.openDefaultSettings(context)
            ok = false
        }
        return ok
    }

    override fun openSecuritySettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 103),
                StringDecoder.decode(byteArrayOf(), 39)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openSecuritySettings(context)
        }
        return ok
    }

    override fun openPowerSettings(context: Context): Boolean {
        var ok = true
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 23),
                StringDecoder.decode(byteArrayOf(), 228)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ok = super.openPowerSettings(context)
        }
        return ok
    }
}
