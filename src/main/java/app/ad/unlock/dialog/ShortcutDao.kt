package app.ad.unlock.dialog

interface ShortcutDao {

    suspend fun insert(vararg shortcuts: ShortcutRecord)

    suspend fun getAll(): List<ShortcutRecord>

    suspend fun findByFolderId(id: Long): List<ShortcutRecord>

    suspend fun delete(vararg shortcut: ShortcutRecord)

    suspend fun clear()
}
