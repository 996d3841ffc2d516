package app.api.callbacks

import android.content.Context
import app.media.files.ApplicationHolder

/**
 * The cached activation entry of the app proxy (the config server's active state), kept in the app's preferences.
 * fetchRemote() asks for it again; no config server is reached from this host, so the entry keeps its default and
 * only the time of the request is recorded.
 */
object CacheHolder {
    private const val FILE = "at_online"

    const val defaultEntry = ""

    private fun prefs() = ApplicationHolder.application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getEntry(): String = prefs().getString("entry", defaultEntry) ?: defaultEntry

    @JvmStatic
    fun fetchRemote() {
        prefs().edit().putLong("requested_at", System.currentTimeMillis()).apply()
    }
}
