/*
 * Declares cache storage for TimedEntry rows: batch insert and delete, clearing everything, and
 * queries.
 */
package app.cache.dao

interface EntryDao {
    suspend fun delete(timedEntries: Array<TimedEntry>)

    suspend fun clearAll()

    fun getEntriesSince(threshold: Long):
            List<TimedEntry?>?

    fun getAll():
            List<TimedEntry?>?

    suspend fun insertEntries(entries: Array<TimedEntry>)
}
