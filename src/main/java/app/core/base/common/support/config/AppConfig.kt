package app.core.base.common.support.config

import android.content.Context
import android.content.pm.PackageManager

/** Values the app is configured with: the application's meta-data in the manifest. */
object AppConfig {
    @JvmStatic
    fun getString(context: Context, key: String, defaultValue: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
