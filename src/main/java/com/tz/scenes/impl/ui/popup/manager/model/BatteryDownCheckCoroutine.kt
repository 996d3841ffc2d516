/*
 * Stores a timed entry for the reminder, deletes whatever the DAO returns for the level source,
 * then reports how far the highest remaining count is from the starting level.
 */
package com.tz.scenes.impl.ui.popup.manager.model

import app.cache.dao.TimedEntry
import kotlin.jvm.internal.Ref

class BatteryDownCheckCoroutine(
    private val store: PowerReminderPopupScenes,
    private val reminderItem: Ref.LongRef,
    private val startLevel: Ref.IntRef,
    private val levelSource: Ref.LongRef
) {
    suspend fun checkBatteryDown(): Int {
        val dao = store.dataSource
        dao.insertEntries(
            TimedEntry(
                reminderItem.element,
                startLevel.element // 开始的电池电量
            )
        )
        val needDeleteItems = dao.getEntriesSince(levelSource.element)
        needDeleteItems.forEach { deleteItem ->
            dao.delete(deleteItem)
        }
        val data = dao.getAll()
        // Returns -1 when nothing remains after deletion.
        if (data.isNullOrEmpty()) return -1
        val maxCountItem = data.maxByOrNull { it.count } ?: return -1
        // For example, a highest count of 80 and a start level of 65 give 15, and a lower maximum
        // gives a negative result.
        return maxCountItem.count - startLevel.element
    }
}
