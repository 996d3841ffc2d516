/*
 * Reads application meta-data values from the manifest through PackageManager and caches each
 * value it finds by key in a process-wide map. Missing keys are not cached, so they query
 * PackageManager again on every call.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager

object ManifestMeta {


    @JvmField
    val cache = HashMap<String, String>(8)


    @JvmStatic
    fun readMetaData(context: Context, key: String, defaultValue: String?): String? {
        var value: String?
        value = cache[key]
        if (value != null)
            return value
        try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = info.metaData
            // A value of any type, such as an integer or a boolean, is stored and returned as its
            // toString form.
            value = bundle?.get(key)?.toString()
            if (value != null) {
                cache[key] = value
                return value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultValue
    }

    @JvmStatic
    fun readMetaDataOrDefault(context: Context, key: String, defaultValue: String): String {
        return readMetaData(context, key, defaultValue) ?: defaultValue
    }


}
