/*
 * Opens settings screens on the device by starting activities through explicit ComponentName
 * targets, with package and class strings taken from the two decoders. Each override first shows a
 * PageHints hint. It then tries one or two explicit intents in order and falls back to the
 * matching BaseSettingsLauncher method when every attempt throws. A method returns true as soon as
 * startActivity returns without throwing. openMediaStore picks its target from the level that
 * getSdkVersion reports.
 */
package app.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import strings.codec.ByteStringDecoder
import app.log4.Logs
import app.settings.launcher.BaseSettingsLauncher
import common.ui.hints.PageHints
import app.crypto.base64.StringDecoder

class BrandAutoStartOpener : BaseSettingsLauncher() {

    /**
     * The target depends on API level. A getSdkVersion() of 29 or more, e.g. 30, takes the first
     * component, and 28 takes the second. An exception from either start hands over to the base
     * openMediaStore, and that call's result becomes this method's result.
     */
    override fun openMediaStore(context: Context): Boolean {
        // The hint is shown before any start is attempted, so it appears whether the explicit
        // intent succeeds or the base launcher takes over.
        PageHints.show(context, StringDecoder.decode(byteArrayOf(), 135))
        return try {
            if (getSdkVersion() >= 29) {
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 199),
                        StringDecoder.decode(byteArrayOf(), 223)
                    )
                    // This branch sets SINGLE_TOP without NEW_TASK, so it relies on an Activity
                    // context. From any other context startActivity can throw, which lands in the
                    // catch.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                }
                context.startActivity(intent)
            } else {
                val intent = Intent().apply {
                    component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 93),
                        StringDecoder.decode(byteArrayOf(), 11)
                    )
                    // Only the pre-29 branch adds FLAG_ACTIVITY_NEW_TASK, so this start does not
                    // depend on the caller's context being an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    /**
     * Two explicit components are tried in sequence. An exception from the first, such as
     * ActivityNotFoundException when that activity is absent on the device, moves on to the
     * second. Only when both throw does the base openComponentSettings decide the result.
     */
    override fun openComponentSettings(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 203))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 188)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent().apply {
                    component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 135),
                        ByteStringDecoder.decode(byteArrayOf(), 41)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The explicit return leaves the method with the base result; the outer try
                // expression is never completed.
                return super.openComponentSettings(context)
            }
        }
    }

    /**
     * This follows the same two-step order as openComponentSettings, but the second intent carries
     * no flags. When both starts throw, the base call still runs but its result is discarded.
     */
    override fun openFallbackSettings(context: Context): Boolean {
        PageHints.show(context, StringDecoder.decode(byteArrayOf(), 203))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 145),
                    ByteStringDecoder.decode(byteArrayOf(), 52)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // The second attempt sets no flags at all, so it uses default launch behaviour in
                // the caller's task.
                val intent = Intent().apply {
                    component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 190),
                        StringDecoder.decode(byteArrayOf(), 8)
                    )
                }
                context.startActivity(intent)
                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The base launcher is still tried, but the failure is reported
                super.openFallbackSettings(context)
                false
            }
        }
    }

    /**
     * This method makes a single NEW_TASK attempt. Any exception returns whatever the base
     * openAppSettings reports.
     */
    override fun openAppSettings(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 108))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 197)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            return super.openAppSettings(context)
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT and substitutes 0 if a NumberFormatException is thrown, then
     * logs the value before returning it. A 0 would send openMediaStore into its pre-29 branch.
     */
    fun getSdkVersion(): Int {
        val sdkInt = try {
            Build.VERSION.SDK_INT
        } catch (nFE: NumberFormatException) {
            nFE.printStackTrace()
            0
        }
        Logs.logDebug(
            ByteStringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 179) + sdkInt
        )
        return sdkInt
    }

    /**
     * This method makes one NEW_TASK attempt. If it fails, the base openNotificationSettings
     * supplies the result.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        PageHints.show(context, StringDecoder.decode(byteArrayOf(), 93))
        return try {
            val intent = Intent().apply {
                component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 103),
                    StringDecoder.decode(byteArrayOf(), 212)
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
}
