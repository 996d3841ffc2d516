/*
 * Holds a lazily created cache DAO and rewrites item details in place. Each non-empty publisher
 * and language is passed through Decryptor, and one fixed substring is stripped from the result.
 */
package app.cache.store

import app.config.online.Decryptor
import app.items.model.ItemDetail
import app.crypto.base64.StringDecoder
import com.vellafen.api.db.JunkDatabase
import support.text.TextDecoder

class EntryNormalizer {
    /**
     * The DAO is created on first access, and ItemRepository queries through it.
     */
    val lazyStore = lazy { JunkDatabase.database.cacheDao() }

    /** Decrypts the publisher and language of each item in place. */
    fun normalizeEntries(items: List<ItemDetail>?): List<ItemDetail>? {
        if (items != null) {
            for (i in items) {
                val publisher = i.publisher
                val lang = i.language
                // A null or empty value is left as it is.
                if (!publisher.isNullOrEmpty()) {
                    val decrypted = Decryptor.decrypt(publisher)
                    i.publisher = decrypted.replace(TextDecoder.decode(byteArrayOf(), 23), "")
                }
                if (!lang.isNullOrEmpty()) {
                    i.language = Decryptor.decrypt(lang).replace(StringDecoder.decode(byteArrayOf(), 229), "")
                }
            }
        }

        // Returns the same list it received, or null when given null.
        return items
    }
}
