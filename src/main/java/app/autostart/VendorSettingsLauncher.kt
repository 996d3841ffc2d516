/*
 * Opens vendor-specific system screens by naming explicit activity components, and overrides six
 * of the seven SettingsLauncher actions; openAppSettings is inherited unchanged. Each override
 * logs the action through ActionLogger, builds an Intent whose ComponentName package and class
 * come from decoded strings, and calls startActivity. If that call throws, for example
 * ActivityNotFoundException when the component is not installed, the stack trace is printed and
 * the next candidate is tried. Media store, component, fallback and auto-start have two
 * candidates, while battery and notification have one. The last step is always the matching
 * BaseSettingsLauncher method, and no state is shared between calls.
 */
package app.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import app.crypto.base64.StringDecoder
import app.settings.launcher.BaseSettingsLauncher
import strings.codec.ByteStringDecoder
import support.logging.events.ActionLogger

// Tries explicit components first and falls back to the generic launcher.
class VendorSettingsLauncher : BaseSettingsLauncher() {

    /**
     * The Boolean becomes true as soon as any candidate's startActivity returns without throwing,
     * so false can only come from the base method.
     */
    override fun openMediaStore(context: Context): Boolean {
        ActionLogger.log(context, ByteStringDecoder.decode(byteArrayOf(), 28))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    StringDecoder.decode(byteArrayOf(), 206),
                    ByteStringDecoder.decode(byteArrayOf(), 172)
            )
            // addFlags ORs into the existing flags, so after these two calls the intent carries
            // both SINGLE_TOP and NEW_DOCUMENT.
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(FLAG_ACTIVITY_NEW_DOCUMENT)
            // An exception here, rather than a null check, is what moves control to the second
            // candidate.
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The second component covers devices where the first package or class is absent; it
            // uses the same flags.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                        ByteStringDecoder.decode(byteArrayOf(), 227),
                        StringDecoder.decode(byteArrayOf(), 109)
                )
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(FLAG_ACTIVITY_NEW_DOCUMENT)
                context!!.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The base result is returned as-is: true if its media intent starts, otherwise
                // false after it shows FailureDialog.
                super.openMediaStore(context)
            }
        }
    }

    /**
     * Follows the same two-candidate order as openMediaStore, but each intent carries only
     * SINGLE_TOP, while the base version uses NEW_TASK.
     */
    override fun openComponentSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 76))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 132),
                    ByteStringDecoder.decode(byteArrayOf(), 184)
            )
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached only when the first component failed to start.
            try {
                val intent = Intent()
                intent.component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 18),
                        ByteStringDecoder.decode(byteArrayOf(), 33))
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                context!!.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openComponentSettings(context)
            }
        }
    }

    /**
     * Tries two explicit components, and if both fail it hands off to the base method, which
     * starts nothing.
     */
    override fun openFallbackSettings(context: Context): Boolean {
        ActionLogger.log(context, ByteStringDecoder.decode(byteArrayOf(), 176))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 28),
                    StringDecoder.decode(byteArrayOf(), 75)
            )
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component =
                        ComponentName(StringDecoder.decode(byteArrayOf(), 225), StringDecoder.decode(byteArrayOf(), 210))
                intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
                context!!.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The base method only logs and shows FailureDialog; its return value is
                // discarded, and false is returned directly on the next line.
                super.openFallbackSettings(context)
                false
            }
        }
    }

    /**
     * Uses NEW_TASK on both candidates, so the screen opens in its own task.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 22))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 190),
                    ByteStringDecoder.decode(byteArrayOf(), 75)
            )
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                        StringDecoder.decode(byteArrayOf(), 65),
                        StringDecoder.decode(byteArrayOf(), 245)
                )
                intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
                context!!.startActivity(intent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // If both components fail, the base method tries its implicit action with the same
                // flag.
                super.openAutoStartSettings(context)
            }
        }
    }

    /**
     * Only one vendor component is tried here before the base method.
     */
    override fun openBatterySettings(context: Context): Boolean {
        ActionLogger.log(context, ByteStringDecoder.decode(byteArrayOf(), 120))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 91),
                    ByteStringDecoder.decode(byteArrayOf(), 137)
            )
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Example: if the component is missing, startActivity throws, the trace is printed,
            // and the result is whatever the base battery action returns.
            super.openBatterySettings(context)
        }
    }

    /**
     * One explicit component with NEW_TASK, then the base method, which chooses an action by API
     * level.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 23))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                    ByteStringDecoder.decode(byteArrayOf(), 78),
                    ByteStringDecoder.decode(byteArrayOf(), 126))
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }
}
