/*
 * Reads and writes string values in the store returned by Prefs.getSecondaryPrefs, which is
 * created on first access and then reused. Reads turn any failure into NoSuchElementException,
 * while writes drop failures silently.
 */
package app.feed.model

import app.data.prefs.Prefs
import app.crypto.base64.StringDecoder
import java.util.NoSuchElementException

internal class PreferenceStore : KeyValueStore {
    companion object {
        /**
         * Runs once, at the first lazyStore.value access.
         */
        private object StoreInitializer : () -> Prefs.Store {
            override fun invoke(): Prefs.Store {
                return Prefs.getSecondaryPrefs()
            }
        }
    }

    @JvmField
    val lazyStore: Lazy<Prefs.Store> = lazy(StoreInitializer)

    override fun get(key: String): String {
        try {
            // A non-String result fails the cast and is rethrown below.
            return lazyStore.value.fetch(key).execute() as String
        } catch (err: Exception) {
            throw NoSuchElementException(StringDecoder.decodeAppend(byteArrayOf(), 33, StringBuilder(), key))
        }
    }

    override fun put(key: String, value: String) {
        try {
            lazyStore.value.store(key, value).execute()
        } catch (err: Exception) {
            // Failures to store are ignored.
        }
    }
}
