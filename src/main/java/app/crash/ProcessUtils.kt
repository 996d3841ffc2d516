/*
 * Process and package helpers built on the application held by AppComponentHolder.
 * getActivityManager fetches the system service, and both isAppForeground and killBackgroundApps
 * go through it. killBackgroundApps takes the filtered list from getThirdPartyPackages and asks
 * ActivityManager to kill the background processes of each package in it.
 */
package app.crash

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings

object ProcessUtils {

    init {
        Strings.KeyStrings.StringDecoder.decode(byteArrayOf(), 182)
    }

    @JvmStatic
    fun getActivityManager(): ActivityManager {
        val appDeps = AppComponentHolder.baseAppComponent
        // A null service throws NullPointerException, and the cast below throws ClassCastException
        // if the returned object is not an ActivityManager.
        val systemService = appDeps.application.getSystemService(Base64KeyDecoder.decryptBase64(byteArrayOf(), 208))
            ?: throw NullPointerException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 16))
        return systemService as ActivityManager
    }

    @JvmStatic
    fun isAppForeground(): Boolean {
        val appDeps = AppComponentHolder.baseAppComponent
        val app = appDeps.application
        // A null process list counts as not in the foreground.
        val processes = getActivityManager().runningAppProcesses ?: return false
        for (info in processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Needs both foreground importance and this app's own process name, so other apps'
                // foreground processes are ignored.
                if (info.processName == app.applicationInfo.processName) return true
            }
        }
        return false
    }

    @JvmStatic
    fun getThirdPartyPackages(): List<PackageInfo>? {
        val appDeps = AppComponentHolder.baseAppComponent
        val app = appDeps.application
        val pm = app.packageManager ?: return null
        val allPackages = pm.getInstalledPackages(0)
        val list = ArrayList<PackageInfo>()
        for (pkg in allPackages) {
            val flags = pkg.applicationInfo.flags
            val isSystem = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystem = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStopped = (flags and ApplicationInfo.FLAG_STOPPED) != 0
            // Keeps only packages with none of the three flags. For example, a package the user
            // has force-stopped has FLAG_STOPPED and is left out.
            if (!isSystem && !isUpdatedSystem && !isStopped) {
                val pkgName = pkg.packageName
                val current = AppComponentHolder.baseAppComponent.application.packageName
                // Excludes this app's own package.
                if (pkgName != current) {
                    list.add(pkg)
                }
            }
        }
        return list
    }

    @JvmStatic
    fun killBackgroundApps(): Int {
        return try {
            val am = getActivityManager()
            val apps = getThirdPartyPackages()
            var killed = 3
            if (apps != null) {
                for (pkg in apps) {
                    // Any exception here ends the loop and goes to the catch below, so later
                    // packages are skipped.
                    am.killBackgroundProcesses(pkg.packageName)
                }
                // The result is the number of packages asked, not a count of processes actually
                // killed.
                killed = apps.size
            }
            killed
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }
}
