package com.tz.gg.plugin.loader

/**
 * The app's plugin loader as the debug console reads it: whether a plugin is loaded, and its version and build id.
 * The code that loads plugins is not in the first commit, so no plugin is ever loaded.
 */
object PluginManager {
    @Volatile
    private var current: Plugin? = null

    @JvmStatic
    fun isLoaded(): Boolean = current != null

    @JvmStatic
    fun currentPlugin(): Plugin? = current

    class Plugin(val version: String, val buildId: String?)
}
