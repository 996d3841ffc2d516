/*
 * Turns an AppIconModel into a Drawable by choosing one of two fetchers. If the model's f is
 * non-empty, the icon is read from that archive file; otherwise it comes from the installed
 * package named by p. Both fetchers use only the package manager and report either the icon or the
 * exception through the callback. The factory creates a new loader for each request, always with
 * the application context.
 */
package app.icon.glide.loader

import OooOOO0.oOoOo00O.oO0OOOO0.oO0Oo0Oo
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.o00oOo00_2
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOOoOO0O.oOO0oOOo_2
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOOoOO0O.oOOoOO0O_2
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oOOoOO0O.ooooo000_2
import OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oooooOOO.oOoOo0
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable

class AppIconLoader(context: Context) : ooooo000_2<AppIconModel, Drawable> {

    private val appContext: Context = context.applicationContext

    /**
     * Accepts every AppIconModel, even one with empty p and f; such models fail later inside the
     * fetcher.
     */
    override fun oO0OOOO0(model: AppIconModel): Boolean {
        return true
    }

    override fun oOOOO(
        model: AppIconModel, width: Int, height: Int, options: o00oOo00_2,
    ): ooooo000_2.oO0OOOO0<Drawable> {
        // A null f counts as length 0. For example, f = "/x.apk" selects the archive fetcher,
        // while f = "" or null falls back to the installed-app fetcher. The model itself forms the
        // key, so equal p, a and f share a key.
        return if ((model.f?.length ?: 0) > 0) {
            ooooo000_2.oO0OOOO0(
                OooOOO0.oOoOo00O.oO0OOOO0.oOoo00O0.oOoOo0(model),
                AppIconFetcher.ArchiveAppIconFetcher(appContext, model)
            )
        } else {
            ooooo000_2.oO0OOOO0(
                OooOOO0.oOoOo00O.oO0OOOO0.oOoo00O0.oOoOo0(model),
                AppIconFetcher.InstalledAppIconFetcher(appContext, model)
            )
        }
    }

    internal abstract class AppIconFetcher(
        val context: Context,
        val model: AppIconModel,
    ) : oOoOo0<Drawable> {

        /**
         * Every path calls the callback exactly once and then returns: a failure for an empty name
         * or a thrown lookup, and success with the icon otherwise.
         */
        override fun oOoOo0(priority: oO0Oo0Oo, callback: oOoOo0.oO0OOOO0<in Drawable>) {
            val packageName = model.p
            when {
                // A null or empty package name fails with NotFoundException before the package
                // manager is queried.
                packageName?.isEmpty() ?: true -> {
                    callback.oO0oo0O(Resources.NotFoundException("no app found with empty packageName"))
                    return
                }
            }
            val packageManager = context.packageManager
            val appInfo: ApplicationInfo = try {
                packageManager.getApplicationInfo(packageName, 0)
            } catch (e: Exception) {
                callback.oO0oo0O(e)
                return
            }
            val appIcon: Drawable = try {
                val loadIcon2 = packageManager.getApplicationIcon(appInfo)
                loadIcon2
            } catch (e: Exception) {
                callback.oO0oo0O(e)
                return
            }
            callback.OooOOO0(appIcon)
        }

        /**
         * The lookup finishes inside oOoOo0, so nothing is held open that would need releasing
         * here or stopping in cancel.
         */
        override fun oOOOO() {
            // nothing to do.
        }

        override fun cancel() {
        }

        override fun oO0OOOO0(): Class<Drawable> {
            return Drawable::class.java
        }

        override fun getDataSource(): OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0OOOO0 {
            // LOCAL, since icons come from the device's packages and files, not the network.
            return OooOOO0.oOoOo00O.oO0OOOO0.oooooOOO.oO0OOOO0.LOCAL
        }

        public class InstalledAppIconFetcher(
            context: Context,
            model: AppIconModel,
        ) : AppIconFetcher(context, model)

        public class ArchiveAppIconFetcher(
            context: Context,
            model: AppIconModel,
        ) : AppIconFetcher(context, model) {

            /**
             * Parses the apk at f instead of using p; p is never read on this path.
             */
            override fun oOoOo0(priority: oO0Oo0Oo, callback: oOoOo0.oO0OOOO0<in Drawable>) {
                val packageManager = context.packageManager
                val packageInfo: PackageInfo? = try {
                    // A file that cannot be parsed yields null rather than throwing, which the
                    // check below turns into a RuntimeException.
                    packageManager.getPackageArchiveInfo(model.f, 0)
                } catch (e: Exception) {
                    callback.oO0oo0O(e)
                    return
                }
                val appInfo = packageInfo?.applicationInfo
                if (appInfo == null) {
                    callback.oO0oo0O(RuntimeException("Can not parser app info for: ${model.f}"))
                    return
                }
                // Both source paths must point at the archive, or the package manager cannot
                // resolve icon resources for a package that is not installed.
                appInfo.sourceDir = model.f
                appInfo.publicSourceDir = model.f
                val appIcon: Drawable = try {
                    val loadIcon2 = packageManager.getApplicationIcon(appInfo)
                    loadIcon2
                } catch (e: Exception) {
                    callback.oO0oo0O(e)
                    return
                }
                callback.OooOOO0(appIcon)
            }
        }
    }

    internal class AppIconLoaderFactory(private val appContext: Context) :
        oOO0oOOo_2<AppIconModel, Drawable> {

        /**
         * Returns a fresh loader for each call; the multi-factory argument is ignored.
         */
        override fun oO0oo0O(
            multiFactory: oOOoOO0O_2,
        ): ooooo000_2<AppIconModel, Drawable> {
            return AppIconLoader(appContext)
        }

        override fun oO0OOOO0() {
        }
    }
}
