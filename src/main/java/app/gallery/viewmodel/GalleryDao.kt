package app.gallery.viewmodel

import app.history.dao.HistoryDao
import app.history.model.HistoryEntry
import text.codec.cipher.impl.StringCipher
import o00oOo00.oOOoOO0O.OooO0O0

class GalleryDao(val dao: HistoryDao) {
    val items: OooO0O0<List<HistoryEntry>> = dao.observeAll()
    val firstQueryItems: OooO0O0<List<HistoryEntry>> = dao.observeSearch(StringCipher.decrypt(byteArrayOf(), 63))
    val secondQueryItems: OooO0O0<List<HistoryEntry>> = dao.observeSearch(StringCipher.decrypt(byteArrayOf(), 120))

    fun insert(entry: HistoryEntry): Boolean =
        dao.insert(entry) > 0L

    fun deleteItem(entry: HistoryEntry) {
        dao.delete(entry.id)
    }
}
