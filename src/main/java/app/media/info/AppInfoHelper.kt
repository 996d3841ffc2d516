package app.media.info

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.File

/** Reads the installed apps (user apps, not system ones) from the package manager, and their last use. */
object AppInfoHelper {

    /** The apps that loadInstalledApps found, by package name. */
    @JvmStatic
    val installedApps: MutableMap<String, MediaItemInfo> = LinkedHashMap()

    @JvmStatic
    @Synchronized
    fun loadInstalledApps(context: Context) {
        val pm = context.packageManager
        val found = LinkedHashMap<String, MediaItemInfo>()
        for (pkg in pm.getInstalledPackages(0)) {
            val info = pkg.applicationInfo ?: continue
            if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val apk = info.sourceDir
            found[pkg.packageName] = MediaItemInfo(
                identifier = pkg.packageName,
                title = info.loadLabel(pm).toString(),
                icon = info.loadIcon(pm),
                filePath = apk,
                fileSize = if (apk != null) File(apk).length() else 0L,
                lastSeen = getLastUsed(context, pkg.packageName),
                installTime = pkg.firstInstallTime,
            )
        }
        installedApps.clear()
        installedApps.putAll(found)
    }

    /** When the package was last in the foreground over the past year, or 0 when unknown. */
    @JvmStatic
    fun getLastUsed(context: Context, packageName: String): Long {
        val usm = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return 0L
        val now = System.currentTimeMillis()
        val stats = try {
            usm.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, now - 365L * 24 * 3600 * 1000, now)
        } catch (e: SecurityException) {
            null
        } ?: return 0L
        return stats.filter { it.packageName == packageName }.maxOfOrNull { it.lastTimeUsed } ?: 0L
    }
}
