/*
 * Declares storage for history entries: insert returning a Long, delete by id, a direct list read,
 * and observable LiveData queries.
 */
package app.history.dao

import app.history.model.HistoryEntry
import androidx.lifecycle.LiveData

interface HistoryDao {

    fun insert(entry: HistoryEntry): Long

    fun observeAll(): LiveData<List<HistoryEntry>>

    fun observeSearch(keyword: String): LiveData<List<HistoryEntry>>

    fun delete(id: Long)

    fun getAll(): List<HistoryEntry>
}
