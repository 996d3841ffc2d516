/*
 * Keeps one shared store that parses an ItemGroup from a decoded JSON string on first read and
 * records trackers keyed by their type; a parse failure is cached as null.
 */
package app.binding.all.items.store

import app.binding.all.items.model.ItemGroup
import app.crash.LogUtil
import app.monitor.events.BaseEventTracker
import com.google.gson.Gson

class ItemCache {
    companion object {
        val instance by lazy { ItemCache() }

        // Decodes a string when the class is loaded; the result is not used.
        init {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 8)
        }
    }

    val itemsByType: MutableMap<Int, BaseEventTracker> by lazy { mutableMapOf() }
    /**
     * The default synchronized lazy runs this once, so the log and the parse happen only on the
     * first read of currentEntry.
     */
    private val currentEntryLazy = lazy {
        val json = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 24)
        LogUtil.logError(
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 176),
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 60) + json
        )
        return@lazy try {
            Gson().fromJson(json, ItemGroup::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val currentEntry: ItemGroup? get() = currentEntryLazy.value

    /**
     * Gives 0 when nothing was parsed, the list is null or no type matches, so 0 also means a
     * missing type.
     */
    fun findValueByType(type: Int) = this.currentEntry?.entries?.firstOrNull { it.type == type }?.value ?: 0

    fun putItem(item: BaseEventTracker) {
        // A tracker with an already stored type replaces the earlier one.
        this.itemsByType[item.type] = item
    }
}
