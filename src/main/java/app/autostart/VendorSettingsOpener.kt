/*
 * Opens device-specific settings screens by building an explicit Intent whose target ComponentName
 * comes from two decoder calls, then starting it from the given Context. Each override tries its
 * own component first. If building or starting the activity throws, it prints the stack trace and
 * calls the same method in BaseSettingsLauncher, so the base class supplies the fallback. Success
 * is reported as true once startActivity returns without throwing.
 */
package app.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.BaseSettingsLauncher
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

class VendorSettingsOpener : BaseSettingsLauncher() {

    /**
     * Returns true only when startActivity does not throw. An ActivityNotFoundException for a
     * component absent on the device, or any exception from the decoders, drops into the catch.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 138),
                    EncodedStringResolver.decode(byteArrayOf(), 22)
                )
                // Only SINGLE_TOP is set here, without NEW_TASK. When the context is not an
                // Activity, the platform can refuse the start with an exception, which then routes
                // to the base implementation.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    EncodedStringResolver.decode(byteArrayOf(), 42),
                    EncodedStringResolver.decode(byteArrayOf(), 234)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    EncodedStringResolver.decode(byteArrayOf(), 61),
                    EncodedStringResolver.decode(byteArrayOf(), 17)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    override fun openMediaStore(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    EncodedStringResolver.decode(byteArrayOf(), 21),
                    EncodedStringResolver.decode(byteArrayOf(), 239)
                )
                // Two flags are combined: SINGLE_TOP reuses an instance already on top of the
                // task, and NEW_DOCUMENT opens the target as its own document task in recents.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    override fun openFallbackSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    EncodedStringResolver.decode(byteArrayOf(), 59),
                    StringDecoder.decode(byteArrayOf(), 192)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openFallbackSettings(context)
            // The base call still runs, but its result is discarded, so this path always reports
            // false. The other overrides instead return whatever the base returns.
            false
        }
    }

    override fun openComponentSettings(context: Context): Boolean {
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 13),
                    StringDecoder.decode(byteArrayOf(), 40)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponentSettings(context)
        }
    }
}
