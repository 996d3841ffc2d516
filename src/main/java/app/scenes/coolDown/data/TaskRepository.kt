package app.scenes.coolDown.data

import app.cleanup.model.CleanupItem

interface TaskRepository {
    suspend fun saveTasks(tasks: List<CleanupItem>): Boolean
    suspend fun loadTasks(): List<CleanupItem>

    fun getPosition(index: Int): Int
}
