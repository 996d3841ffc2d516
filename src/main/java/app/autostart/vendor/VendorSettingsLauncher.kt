/*
 * Opens settings screens through explicit vendor activity components and falls back to the
 * inherited DeviceSettingsLauncher behaviour when they cannot be started. Most overrides share one
 * shape: build an Intent with a fixed ComponentName, start it, and return true. Any exception is
 * printed, and the next candidate is tried. The chain is a second vendor component where one
 * exists, then the base implementation, whose result becomes this method's result.
 * openSecuritySettings is not overridden, so the base version applies to it unchanged.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.crypto.base64.Base64KeyDecoder
import app.settings.launch.DeviceSettingsLauncher
import app.text.Strings
import runtime.core.checks.Preconditions

/**
 * Launches vendor-specific settings for devices requiring custom handling.
 */
class VendorSettingsLauncher : DeviceSettingsLauncher() {

    /**
     * Tries two vendor components in turn, then the base storage screen, so the result is true as
     * soon as either vendor activity starts.
     */
    override fun openStorageSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 70))

        return try {
            Intent().apply {
                component = ComponentName(
                    Base64KeyDecoder.decode(byteArrayOf(), 253),
                    Strings.decode(byteArrayOf(), 4)
                )
                // Neither flag here is FLAG_ACTIVITY_NEW_TASK, so on a non-Activity context
                // startActivity throws, and control moves to the catch block and its fallbacks.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            // The first failure covers a missing component (ActivityNotFoundException) as well as
            // other exceptions. It is only printed before the second component is tried.
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        Base64KeyDecoder.decode(byteArrayOf(), 28),
                        Base64KeyDecoder.decode(byteArrayOf(), 154)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                }.also { context.startActivity(it) }

                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // Reached only when both vendor components have failed. The base method shows its
                // failure dialog when its own launch also fails.
                super.openStorageSettings(context)
            }
        }
    }

    /**
     * Has only one vendor candidate, so a failed start goes straight to the base app settings
     * launch.
     */
    override fun openAppSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 18))

        return try {
            Intent().apply {
                component = ComponentName(
                    Strings.decode(byteArrayOf(), 135),
                    Base64KeyDecoder.decode(byteArrayOf(), 78)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openAppSettings(context)
        }
    }

    /**
     * Same two-step chain as storage, using SINGLE_TOP only. After both vendor components fail,
     * the base location launch decides the result.
     */
    override fun openLocationSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 34))

        return try {
            Intent().apply {
                component = ComponentName(
                    Strings.decode(byteArrayOf(), 196),
                    Strings.decode(byteArrayOf(), 252)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        Base64KeyDecoder.decode(byteArrayOf(), 0),
                        Strings.decode(byteArrayOf(), 23)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.also { context.startActivity(it) }

                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openLocationSettings(context)
            }
        }
    }

    /**
     * Uses FLAG_ACTIVITY_NEW_TASK, so this launch can start from any Context, such as a Service or
     * the application context.
     */
    override fun openPrivacySettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 101))

        return try {
            Intent().apply {
                component = ComponentName(
                    Strings.decode(byteArrayOf(), 71),
                    Base64KeyDecoder.decode(byteArrayOf(), 204)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openPrivacySettings(context)
        }
    }

    /**
     * Tries two vendor components, but the final fallback never yields true. The base default
     * method only shows the failure dialog and returns false.
     */
    override fun openDefaultSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Strings.decode(byteArrayOf(), 47))

        return try {
            Intent().apply {
                component = ComponentName(
                    Base64KeyDecoder.decode(byteArrayOf(), 63),
                    Base64KeyDecoder.decode(byteArrayOf(), 153)
                )
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        Base64KeyDecoder.decode(byteArrayOf(), 123),
                        Strings.decode(byteArrayOf(), 56)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }.also { context.startActivity(it) }

                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openDefaultSettings(context)
                // The base result is ignored, and false is returned explicitly after the dialog.
                false
            }
        }
    }

    /**
     * Both attempts set FLAG_ACTIVITY_NEW_TASK. If the second vendor component also fails, the
     * base power settings launch supplies the result.
     */
    override fun openPowerSettings(context: Context): Boolean {
        Preconditions.checkNotNull(context, Base64KeyDecoder.decode(byteArrayOf(), 203))

        return try {
            Intent().apply {
                component = ComponentName(
                    Strings.decode(byteArrayOf(), 119),
                    Strings.decode(byteArrayOf(), 160)
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { context.startActivity(it) }

            true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Intent().apply {
                    component = ComponentName(
                        Base64KeyDecoder.decode(byteArrayOf(), 31),
                        Strings.decode(byteArrayOf(), 224)
                    )
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also { context.startActivity(it) }

                true
            } catch (e2: Exception) {
                e2.printStackTrace()
                super.openPowerSettings(context)
            }
        }
    }
}
