package com.infra.kit.core.data.store

import android.content.Context
import app.media.files.ApplicationHolder

/** Counts kept under a key with the time of their last change, in the app's preferences. */
object CountStore {
    private const val FILE = "count_store"

    class State(val count: Int, val time: Long)

    private fun prefs() = ApplicationHolder.application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /** The count stored under the key and when it was stored, or null when none is. */
    @JvmStatic
    fun get(key: String): State? {
        val prefs = prefs()
        if (!prefs.contains("$key.count")) return null
        return State(prefs.getInt("$key.count", 0), prefs.getLong("$key.time", 0L))
    }

    /** Stores the count under the key, stamped with the current time. */
    @JvmStatic
    fun put(key: String, count: Int) {
        prefs().edit().putInt("$key.count", count).putLong("$key.time", System.currentTimeMillis()).apply()
    }
}
