/*
 * Declares the storage contract for settings selections: suspend calls load, save and remove
 * UpdateState lists and load ReminderStatus and ParcelableItem lists, while clampIndex is the only
 * non-suspending member.
 */
package app.ui.settings.state

import app.chat.model.ParcelableItem
import app.chat.model.ReminderStatus
import app.chat.model.UpdateState

interface SelectionStore {
    suspend fun loadSelection(): List<UpdateState>
    /**
     * Save and remove report their outcome as a Boolean.
     */
    suspend fun saveItems(items: List<UpdateState>): Boolean
    suspend fun removeItems(remove: List<UpdateState>): Boolean
    suspend fun loadAllItems(): List<UpdateState>
    suspend fun loadVisibleItems(): List<ReminderStatus>
    suspend fun loadItems(): List<ReminderStatus>
    suspend fun getListeners(): List<ParcelableItem>
    fun clampIndex(index: Int): Int
}
