/*
 * Maps several settings entry points to explicit activity components, with a single attempt per
 * method and no second candidate. Each override shows a PageHints hint, builds an Intent from a
 * decoded package and class name, starts it and returns true. Any exception is printed, and the
 * matching BaseSettingsLauncher method takes over. The methods hold no state, so calls need no
 * particular order.
 */
package app.autostart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import strings.codec.ByteStringDecoder
import app.settings.launcher.BaseSettingsLauncher
import common.ui.hints.PageHints
import app.crypto.base64.StringDecoder

class OemAutoStartOpener : BaseSettingsLauncher() {
    /**
     * SINGLE_TOP without NEW_TASK means this start relies on an Activity context. From another
     * context it can throw and reach the base fallback.
     */
    override fun openComponentSettings(context: Context): Boolean {
        PageHints.show(context, StringDecoder.decode(byteArrayOf(), 144))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 63))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openComponentSettings(context)
        }
    }

    /**
     * NEW_TASK lets this start work from any Context. A failure such as a missing component
     * returns the base openAutoStartSettings result.
     */
    override fun openAutoStartSettings(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 56))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 196), ByteStringDecoder.decode(byteArrayOf(), 26))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAutoStartSettings(context)
        }
    }

    /**
     * This method makes one NEW_TASK attempt and defers to the base openNotificationSettings when
     * it throws.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 67))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 216), StringDecoder.decode(byteArrayOf(), 78))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    /**
     * This is the only intent here that gets two flags: SINGLE_TOP plus a raw integer flag value.
     * As with the other SINGLE_TOP starts, a non-Activity context can push it into the base
     * openMediaStore.
     */
    override fun openMediaStore(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 201))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 242), ByteStringDecoder.decode(byteArrayOf(), 89))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(524288)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openMediaStore(context)
        }
    }

    /**
     * The component's package comes from StringDecoder and its class from ByteStringDecoder. On
     * failure the base openAppSettings result is returned.
     */
    override fun openAppSettings(context: Context): Boolean {
        PageHints.show(context, StringDecoder.decode(byteArrayOf(), 249))
        return try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(), 225), ByteStringDecoder.decode(byteArrayOf(), 168))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * This is the only method in this class whose failure path does not pass the base result
     * through.
     */
    override fun openFallbackSettings(context: Context): Boolean {
        PageHints.show(context, ByteStringDecoder.decode(byteArrayOf(), 82))
        return try {
            val intent = Intent()
            intent.component = ComponentName(ByteStringDecoder.decode(byteArrayOf(), 53), ByteStringDecoder.decode(byteArrayOf(), 30))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The base launcher is still tried, but the failure is reported
            super.openFallbackSettings(context)
            false
        }
    }
}
