/*
 * Finds stored data belonging to user-installed apps and deletes it. acceptsAll resolves
 * repository entries for non-system packages other than this app, groups them per package, and
 * passes them with the callback to a scanner picked by API level. accepts removes the paths of one
 * reported Tile.
 */
package app.cache.cleanup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import app.cache.store.ItemRepository
import app.component.PackageGrouper
import app.core.values.Tile
import app.di.AppComponentRegistry
import app.files.FileUtils2
import app.net.interceptors.filter.BaseLoader
import app.storage.scan.AppStorageScanner
import app.storage.scan.CacheScanner
import app.storage.scan.Scanner
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.oooOOO0O_2

class UnusedAppCleaner : BaseLoader() {

    /**
     * Set only inside acceptsAll after entries resolve; reading it earlier, or after an early
     * false return, throws UninitializedPropertyAccessException.
     */
    lateinit var cacheStore: Scanner

    override fun acceptsAll(callback: oooOOO0O_2<Tile>) : Boolean {
        val appComponent = AppComponentRegistry.AppHolder.baseAppComponent
        val context = appComponent.context()
        val packageManager = context.packageManager

        val installedPackages: MutableList<PackageInfo> = mutableListOf()

        // Only user-installed apps, excluding this one
        packageManager.getInstalledPackages(0).filter {
            it != null && it.applicationInfo != null && !it.packageName.equals(context.packageName) && ((it.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) == 0)
        }.forEach {
            installedPackages.add(it)
        }

        val packageNames = installedPackages.map { it.packageName }

        val factory = ItemRepository.factory
        val cacheRepo = factory.getInstance()

        val localmap = cacheRepo.resolveEntries(packageNames)

        // A null or empty result stops here with false, so no scanner is created and the callback
        // receives nothing.
        if(localmap == null || localmap.isEmpty()) {
            Log.e(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 69),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 154)
            )
            return false
        }

        val map = PackageGrouper.groupByPackage(packageNames, localmap)

        this.cacheStore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppStorageScanner()
        } else CacheScanner()

        this.cacheStore.scan(
            items= map,
            callback= callback
        )
        return true
    }

    override fun accepts(cache: Tile): Boolean {
        return try {
            // A null items list deletes nothing and still returns true; the first exception stops
            // the loop, leaving earlier paths deleted, and yields false.
            cache.items?.forEach { FileUtils2.instance.delete(it.path) }
            true
        } catch(e : Exception) {
            false
        }
    }

}
