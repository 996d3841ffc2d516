package device.props

import app.di.AppComponentRegistry
import java.util.Properties

/**
 * Key/value entries of a properties file among the app's assets ([path]); [assetName] names the set.
 * [fetch] reads the file (null when the asset is missing), [lookup] gives one entry of what was read.
 */
open class ConsoleEntryHolder(val assetName: String, private val path: String) {
    private var entries: Map<String, String>? = null

    fun fetch(): Map<String, String>? {
        val props = Properties()
        try {
            AppComponentRegistry.baseAppComponent.context().assets.open(path).use { props.load(it) }
        } catch (e: java.io.IOException) {
            return null
        }
        return props.stringPropertyNames().associateWith { props.getProperty(it) }.also { entries = it }
    }

    fun lookup(key: String): String? = entries?.get(key)
}
