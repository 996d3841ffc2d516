/*
 * Suspending storage contract for TimeSlotKey records, read all at once or by folder id.
 */
package app.ad.unlock.dialog

interface ShortcutDao {

    /**
     * The vararg parameter lets one call pass any number of records, including none.
     */
    suspend fun insert(vararg shortcuts: TimeSlotKey)

    suspend fun getAll(): List<TimeSlotKey>

    suspend fun findByFolderId(id: Long): List<TimeSlotKey>

    suspend fun delete(vararg shortcut: TimeSlotKey)

    suspend fun clear()
}
