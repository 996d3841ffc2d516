/*
 * Wraps a HistoryDao to expose live lists of history entries, covering all entries and two
 * searches run with decoded query strings, and to insert and delete entries.
 */
package app.gallery.viewmodel

import app.history.dao.HistoryDao
import app.history.model.HistoryEntry
import text.codec.cipher.impl.StringCipher
import androidx.lifecycle.LiveData

class GalleryDao(val dao: HistoryDao) {
    val items: LiveData<List<HistoryEntry>> = dao.observeAll()
    val firstQueryItems: LiveData<List<HistoryEntry>> = dao.observeSearch(StringCipher.decrypt(byteArrayOf(), 63))
    val secondQueryItems: LiveData<List<HistoryEntry>> = dao.observeSearch(StringCipher.decrypt(byteArrayOf(), 120))

    /**
     * Counts the insert as successful only when the returned value is above zero.
     */
    fun insert(entry: HistoryEntry): Boolean =
        dao.insert(entry) > 0L

    fun deleteItem(entry: HistoryEntry) {
        dao.delete(entry.id)
    }
}
