package com.common.kit.keys.app

/**
 * The keys of the ad counters in the app's key-value store (app.cache.kvlite.dao.KvLite) that the debug console reads:
 * how many ads were shown and how many were clicked. The code that counts under them is not in the first commit, so
 * they read 0.
 */
object KvKeys {
    @JvmStatic
    fun impressionCountKey(): String = "ad_impression_count"

    @JvmStatic
    fun triggerCountKey(): String = "ad_trigger_count"
}
