/*
 * Declares seven settings actions that each take a Context and return a Boolean. In the
 * implementations here, true means startActivity returned without throwing.
 */
package app.settings.launcher

import android.content.Context

interface SettingsLauncher {

    fun openMediaStore(context: Context): Boolean

    fun openComponentSettings(context: Context): Boolean

    fun openFallbackSettings(context: Context): Boolean

    fun openAppSettings(context: Context): Boolean

    fun openAutoStartSettings(context: Context): Boolean

    fun openBatterySettings(context: Context): Boolean

    fun openNotificationSettings(context: Context): Boolean
}
