/*
 * Provides the default settings actions through implicit intents, plus one explicit component, for
 * subclasses to override or fall back on through super. Every method first records its action with
 * ActionLogger. It then starts an activity and returns true; on any exception it prints the trace,
 * shows FailureDialog on the given context and returns false. openFallbackSettings starts nothing
 * and always takes the failure path. The class holds no fields.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_DOCUMENT
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Build
import android.provider.MediaStore
import app.crypto.base64.StringDecoder
import app.tools.dialog.failure.FailureDialog
import strings.codec.ByteStringDecoder
import support.logging.events.ActionLogger

open class BaseSettingsLauncher : SettingsLauncher {

    override fun openMediaStore(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 35))
        return try {
            // The data is the shared external-images content URI, so any activity that handles the
            // decoded action for that URI can resolve it.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 175), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(FLAG_ACTIVITY_NEW_DOCUMENT)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is shown on the same context, so the user sees the failure even though
            // the caller only gets false.
            FailureDialog.show(context)
            false
        }

    }

    /**
     * Unlike the other base actions, this names one explicit component, so it fails whenever that
     * component is absent.
     */
    override fun openComponentSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 87))
        return try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(byteArrayOf(), 195),
                ByteStringDecoder.decode(byteArrayOf(), 67)
            )
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    // No generic screen exists here; only the failure dialog is shown.
    override fun openFallbackSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 198))
        FailureDialog.show(context)
        return false
    }

    /**
     * The vendor subclass does not override this action, so this implicit intent is used on every
     * device.
     */
    override fun openAppSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 24))
        return try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 76))
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openAutoStartSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 24))
        return try {
            val intent = Intent(
                ByteStringDecoder.decode(byteArrayOf(), 191)
            )
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    /**
     * SINGLE_TOP only; NEW_TASK is not added here, unlike the app and auto-start actions.
     */
    override fun openBatterySettings(context: Context): Boolean {
        ActionLogger.log(context, ByteStringDecoder.decode(byteArrayOf(), 127))
        return try {
            val intent =
                Intent(ByteStringDecoder.decode(byteArrayOf(), 133))
            intent.addFlags(FLAG_ACTIVITY_SINGLE_TOP)
            context!!.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }

    override fun openNotificationSettings(context: Context): Boolean {
        ActionLogger.log(context, StringDecoder.decode(byteArrayOf(), 181))
        return try {
            val intent = Intent()
            // VERSION_CODES.P is API 28, so API 29 and above take the first action, and API 28 or
            // lower takes the second.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                intent.action = StringDecoder.decode(byteArrayOf(), 209)
            } else {
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 245)
            }
            // NEW_TASK is added after the action is chosen, so both branches start in a new task.
            intent.addFlags(FLAG_ACTIVITY_NEW_TASK)
            context!!.startActivity(intent)
            true;
        } catch (e: Exception) {
            e.printStackTrace()
            FailureDialog.show(context)
            false
        }
    }
}
