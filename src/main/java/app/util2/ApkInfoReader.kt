package app.util2

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * Parses the APK archive at path through PackageManager and returns its ApplicationInfo, with both
 * source paths pointed at that file. It returns null when the archive cannot be parsed.
 */
fun getApkInfo(context: Context, path: String): ApplicationInfo? {
    try {
        var installedInfo: ApplicationInfo? = null
        try {
            val pm = context.packageManager
            val pInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            if (pInfo != null) {
                val appInfo = pInfo!!.applicationInfo
                // Pointing both source paths at the archive makes later resource lookups through
                // this ApplicationInfo read from the file itself.
                appInfo.sourceDir = path
                appInfo.publicSourceDir = path
                installedInfo = appInfo
            }
        } catch (e: PackageManager.NameNotFoundException) {
            installedInfo = null
        }

        return installedInfo
    } catch (e: PackageManager.NameNotFoundException) {
        return null
    }

}
