/*
 * Offers one lazily created instance whose copy-on-write listener set gives each iteration a
 * snapshot.
 */
package app.cache.shared

import java.util.concurrent.CopyOnWriteArraySet

class SharedCache {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val sharedCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SharedCache() }
    }

}
