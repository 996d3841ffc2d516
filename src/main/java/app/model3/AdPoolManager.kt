package app.model3

import android.content.Context
import android.content.pm.PackageManager

/** The install time of an app manager entry's package (its cache key), or null when the package is not installed. */
object AdPoolManager {
    @JvmStatic
    fun loadTimestamp(context: Context, packageName: String): Long? = try {
        context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
