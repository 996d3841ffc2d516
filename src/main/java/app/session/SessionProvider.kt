package app.session

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.accessibility.AccessibilityManager

/** Gives the store of device states that the tools page reports when a menu entry is clicked. */
class SessionProvider private constructor() {

    fun createStore() = Store()

    /** The device states, read from the system each time. */
    class Store {
        private fun battery(context: Context): Intent? =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        fun isUsbConnected(context: Context): Boolean =
            battery(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == BatteryManager.BATTERY_PLUGGED_USB

        fun isBatteryOn(context: Context): Boolean =
            (battery(context)?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0

        fun isUsageStatsGranted(context: Context): Boolean {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
        }

        fun isAccessibilityOn(context: Context): Boolean =
            (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

        fun hasBatteryAccess(context: Context): Boolean =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)

        fun isOverlayAllowed(context: Context): Boolean = Settings.canDrawOverlays(context)

        fun isOverlayOn(context: Context): Boolean = Settings.canDrawOverlays(context)
    }

    companion object {
        private val INSTANCE = SessionProvider()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
