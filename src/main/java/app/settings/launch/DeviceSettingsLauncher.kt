/*
 * Supplies the generic settings launches that vendor subclasses fall back to. Each method starts
 * one intent, defined by an action or an explicit component, and returns true when startActivity
 * does not throw. On any exception it prints the stack trace, shows TorchErrorDialog's failure
 * dialog and returns false. openDefaultSettings makes no launch at all and always reports failure.
 */
package app.settings.launch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.drarerio.tools.dialog.TorchErrorDialog
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import runtime.core.checks.Preconditions

/**
 * Default implementation for launching device settings.
 */
open class DeviceSettingsLauncher : SettingsLauncher {

    /**
     * Starts an action intent with the external images content URI as its data, so the target is
     * chosen by whatever activity handles that action and URI.
     */
    override fun openStorageSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 251))

        return try {
            Intent(
                Strings.decode(byteArrayOf(), 52),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            // The dialog is shown from inside the catch block on the same context, so every failed
            // launch is reported to the user here and not by the caller.
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }

    override fun openAppSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 111))

        return try {
            // Has no data URI or component, so resolution depends only on the action string.
            Intent(
                Strings.decode(byteArrayOf(), 58)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }

    /**
     * Unlike the other base methods, this one targets an explicit component, so it fails with
     * ActivityNotFoundException on devices that lack that activity.
     */
    override fun openLocationSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 71))

        return try {
            Intent().apply {
                component = ComponentName(
                    Base64KeyDecoder.decode(byteArrayOf(), 4),
                    Strings.decode(byteArrayOf(), 122)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }

    override fun openPrivacySettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 217))

        return try {
            Intent().apply {
                // The action depends on the API level, for example: SDK 29 or newer takes the
                // first string, and SDK 28 or older takes the second.
                action = if (Build.VERSION.SDK_INT > 28)
                    Strings.decode(byteArrayOf(), 129)
                else
                    Base64KeyDecoder.decode(byteArrayOf(), 157)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }

    /**
     * Makes no start attempt, so subclasses that reach this fallback always get false after the
     * dialog.
     */
    override fun openDefaultSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 249))
        // No generic screen is available here, so the failure is reported directly
        TorchErrorDialog.showFailureDialog(context)
        return false
    }

    /**
     * Has no subclass override, so calls through VendorSettingsLauncher also land here directly.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 227))

        return try {
            Intent(
                Strings.decode(byteArrayOf(), 161)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }

    override fun openPowerSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 77))

        // Action-only intent with FLAG_ACTIVITY_NEW_TASK. A failure shows the dialog and returns
        // false.
        return try {
            Intent(
                Strings.decode(byteArrayOf(), 93)
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            TorchErrorDialog.showFailureDialog(context)
            false
        }
    }
}
