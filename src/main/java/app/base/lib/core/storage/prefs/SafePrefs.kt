package app.base.lib.core.storage.prefs

import android.content.Context
import app.base.AppComponentHolder

/** Longs kept in the app's shared preferences; a read before the app component is set gives the default. */
object SafePrefs {
    private const val FILE = "safe_prefs"

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long {
        val app = AppComponentHolder.appComponent?.application ?: return defaultValue
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE).getLong(key, defaultValue)
    }

    @JvmStatic
    fun putLong(key: String, value: Long) {
        val app = AppComponentHolder.appComponent?.application ?: return
        app.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }
}
