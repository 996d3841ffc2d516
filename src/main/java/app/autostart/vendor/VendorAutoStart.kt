/*
 * Opens specific settings screens by explicit component, using package and class names that are
 * decoded at run time by Strings.decode or Base64KeyDecoder.decryptBase64. Each override builds an
 * Intent, starts it and returns true if startActivity does not throw. On any Exception it prints
 * the stack trace and calls the same method on DeviceSettingsLauncher. Most overrides return that
 * method's result, but openDefaultSettings returns false. The methods share no state and can be
 * called in any order.
 */
package app.autostart.vendor

import android.content.Context
import android.content.Intent
import app.settings.launch.DeviceSettingsLauncher
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

/**
 * Opens vendor-specific settings screens by explicit component and falls back
 * to the default implementation when the activity can't be started.
 */
class VendorAutoStart : DeviceSettingsLauncher() {
    override fun openStorageSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                // The first argument is the package and the second the activity class; if that
                // activity is not installed, startActivity throws ActivityNotFoundException, which
                // the catch below handles.
                component = android.content.ComponentName(
                    Strings.decode(byteArrayOf(), 119),
                    Strings.decode(byteArrayOf(), 50)
                )
                // This screen gets SINGLE_TOP plus NEW_DOCUMENT but no NEW_TASK, unlike
                // openPrivacySettings, openSecuritySettings and openPowerSettings.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(
                    android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                )
            }
            // True is reached only when startActivity returns normally.
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The parent's Boolean becomes this method's result, so true here can mean the default
            // screen opened instead of the vendor one.
            super.openStorageSettings(context)
        }
    }

    override fun openLocationSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                // Both names come from Base64KeyDecoder here, while other methods mix it with
                // Strings.decode.
                component = android.content.ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 72),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.openLocationSettings(context)
        }
    }

    override fun openPrivacySettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = android.content.ComponentName(
                    Strings.decode(byteArrayOf(), 91),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 53)
                )
                // NEW_TASK allows the start from a non-Activity context such as an application
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.openPrivacySettings(context)
        }
    }

    override fun openDefaultSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = android.content.ComponentName(
                    Strings.decode(byteArrayOf(), 73),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 61)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The fallback is opened, but the vendor screen still counts as failed.
            super.openDefaultSettings(context)
            false
        }
    }

    override fun openSecuritySettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = android.content.ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 11),
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 75)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (exception: Exception) {
            exception.printStackTrace()
            super.openSecuritySettings(context)
        }
    }

    override fun openPowerSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = android.content.ComponentName(
                    Base64KeyDecoder.decryptBase64(byteArrayOf(), 133),
                    Strings.decode(byteArrayOf(), 168)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            super.openPowerSettings(context)
        }
    }
}
