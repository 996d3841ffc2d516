package oooOOO0O.o00OooO0.oO0OOoOo.o000ooO0.oO0OOoOo.o000ooO0

import android.content.Context
import android.content.SharedPreferences
import app.media.files.ApplicationHolder

/** Shrunk name of the app proxy's key-value store, kept in the app's preferences. */
object o0O0o0oO {
    private const val FILE = "app_proxy"

    @JvmStatic
    fun oOoo0o0O(): SharedPreferences = ApplicationHolder.application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun oO0OOoOo(key: String, defaultValue: Long): Long = oOoo0o0O().getLong(key, defaultValue)

    @JvmStatic
    fun oOoOoO0o(key: String, value: Long) {
        oOoo0o0O().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun oooo0o00(key: String, value: Int) {
        oOoo0o0O().edit().putInt(key, value).apply()
    }
}
