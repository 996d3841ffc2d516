package app.cache.kvlite.dao

import android.content.Context
import android.content.SharedPreferences
import app.media.files.ApplicationHolder

/** The app's small key-value store: one SharedPreferences file. */
object KvStore {

    val instance: KvStore
        get() = this

    private val preferences: SharedPreferences
        get() = ApplicationHolder.application.getSharedPreferences("kv_store", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)
}
