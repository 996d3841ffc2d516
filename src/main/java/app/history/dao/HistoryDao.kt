package app.history.dao

import app.history.model.HistoryEntry
import lib.observable.AdCardView

interface HistoryDao {

    fun insert(entry: HistoryEntry): Long

    fun observeAll(): AdCardView<List<HistoryEntry>>

    fun observeSearch(keyword: String): AdCardView<List<HistoryEntry>>

    fun delete(id: Long)

    fun getAll(): List<HistoryEntry>
}
