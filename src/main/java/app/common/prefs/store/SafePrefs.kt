package app.common.prefs.store

import android.content.Context
import app.base.AppComponentHolder

/** Values kept in the app's shared preferences; a read before the app component is set gives the default. */
object SafePrefs {
    private const val FILE = "safe_prefs"

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val app = AppComponentHolder.appComponent?.application ?: return defaultValue
        return app.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, defaultValue)
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        val app = AppComponentHolder.appComponent?.application ?: return
        app.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
