package app.feed.adapter

import app.common.prefs.store.SafePrefs
import app.feed.model.BaseItem2
import app.lifecycle.resolver.AdPoolManager as ItemAdapterBase
import kotlin.reflect.KClass

/** Picks the adapter class for an item from its action count and a stored flag. */
class ItemRouter {
    fun resolveClass(item: BaseItem2): KClass<out ItemAdapterBase> {
        val actions = item.actions
        return if (actions.size > 1) {
            NewFeedAdapter::class
        } else {
            // Decodes the preference key in place.
            val keyBytes = byteArrayOf()
            for (i in 11 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (188 xor keyBytes[0].toInt()).toByte()
            if (!SafePrefs.getBoolean(String(keyBytes, Charsets.UTF_8), false)) {
                FeedAdapter::class
            } else {
                FeedImageAdapter::class
            }
        }
    }
}
