/*
 * Implements SdkApi by reporting app identity taken from the application context and its manifest
 * metadata, while the lifecycle, activity, token and log-level calls do nothing. The getters read
 * AppComponentHolder.baseAppComponent.application, so it must be set before they are called.
 * Metadata keys and some defaults come from the decoder calls, and absent entries fall back to
 * those defaults. init seeds PageCache's page stack with one tagged EntryList. The readiness
 * observable starts false, and nothing in this class changes it.
 */
package app.config.info

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.base.AppComponentHolder
import app.core.api.SdkApi
import app.core.api.SdkHandle
import app.crypto.base64.Base64KeyDecoder
import app.ad.view.event.PageCache
import app.data.Tagged
import app.ui.host.model.entry.EntryList
import app.util2.ManifestMeta
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import o00oOo00.oOOoOO0O.oO0O000

class AppInfoImpl : SdkApi {
    override fun init(application: Context) {
        val cache = PageCache
        // The list source comes from the decoder call with argument 57, then is wrapped with tag
        // 1.
        val source = oO0OOOO0.oOo00OO(byteArrayOf(), 57)
        val entity = Tagged<EntryList>(1, source)
        val stack = cache.getInstance().pageStack
        // Replaces whatever value the shared page stack held before with this entity.
        stack.setValue(entity)
    }

    override fun startSdk() {

    }

    override fun stop() {

    }

    override fun bindActivity(activity: Activity) {

    }

    override fun detachActivity(activity: Activity) {

    }

    override fun attachActivity(activity: Activity) {

    }

    override fun setToken(token: String?) {

    }

    override fun setLogLevel(level: Int) {

    }

    override fun getSdkHandle(): SdkHandle
        = defaultModule
    override fun observeReady(): oO0O000<Boolean> {
        return loginState
    }

    /**
     * Private and set only here, so observers of observeReady receive false from this class.
     */
    private val loginState: oO0O000<Boolean> = oO0O000(false)
    /**
     * A single instance, so every getSdkHandle call returns the same object.
     */
    private val defaultModule = NoOpModule()
    /**
     * Returns an empty string when the manifest has no entry for the decoded key.
     */
    override fun getAppId(): String
        = ManifestMeta.readMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 221),
            ""
        )

    override fun getAppKey(): String
        = ManifestMeta.readMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            oO0OOOO0.oOo00OO(byteArrayOf(), 85), ""
        )

    /**
     * Returns an empty string if either lookup throws NameNotFoundException, after printing the
     * stack trace.
     */
    override fun getAppName(): String
        {
            val context = AppComponentHolder.baseAppComponent.application
            val packageName = context.packageName
            var name = ""
            try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                name = try {
                    packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return name
        }

    /**
     * Reads versionName from the app's own PackageInfo and keeps "" if the package lookup fails.
     */
    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.application
        val packageName = context.packageName
        var versionName = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    override fun getProjectId(): String {
        return ManifestMeta.readMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application,
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 35),
            ""
        )
    }


    /**
     * Unlike the other metadata getters, the fallback here comes from a decoder call rather than
     * "".
     */
    override fun getChannel(): String
        = ManifestMeta.readMetaDataOrDefault(
            AppComponentHolder.baseAppComponent.application, Base64KeyDecoder.decryptBase64(byteArrayOf(), 156),
            oO0OOOO0.oOo00OO(byteArrayOf(), 195)
        )

    /**
     * Gives the same value as getLsn.
     */
    override fun getSdkVersion(): String
        = getLsn()

    override fun getSessionId(): String
        = ""
    override fun getDeviceId(): String
        = oO0OOOO0.oOo00OO(byteArrayOf(), 6)

    override fun getRegion(): String {
        return ""
    }


    /**
     * The four size getters return fixed constants: min width 3, min height 1, max width 2, max
     * height 4.
     */
    override fun getMinWidth(): Int
        = 3

    override fun getMinHeight(): Int
        = 1

    override fun getMaxWidth(): Int
        = 2

    override fun getMaxHeight(): Int
        = 4

    override fun getOaid(): String
        = ""
    override fun getLsn(): String
        = Base64KeyDecoder.decryptBase64(byteArrayOf(), 166)

    override fun getPackageName(): String {
        return AppComponentHolder.baseAppComponent.application.packageName
    }

}
