/*
 * Declares seven settings-screen launches. Each takes a Context and returns true when the screen
 * was started, or false when the implementation reports failure.
 */
package app.settings.launch

import android.content.Context

/**
 * Interface for launching device settings screens.
 */
interface SettingsLauncher {
    fun openStorageSettings(context: Context): Boolean
    fun openAppSettings(context: Context): Boolean
    fun openLocationSettings(context: Context): Boolean
    fun openPrivacySettings(context: Context): Boolean
    fun openDefaultSettings(context: Context): Boolean
    fun openSecuritySettings(context: Context): Boolean
    fun openPowerSettings(context: Context): Boolean
}
