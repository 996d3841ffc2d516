/*
 * Loads and saves cleanup items, and maps a type index to an icon id.
 */
package app.scenes.coolDown.data

import app.cleanup.model.CleanupItem

interface TaskRepository {
    suspend fun updateItems(tasks: List<CleanupItem>): Boolean
    suspend fun loadItems(): List<CleanupItem>

    fun iconForType(index: Int): Int
}
