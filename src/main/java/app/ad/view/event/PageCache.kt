/*
 * Keeps shared page state: LiveData holders for a tagged entry list and a tagged name key, lists
 * of names, paths and hints, per-key long offsets, pending slot consumers and entry filters. The
 * companion lazily creates one shared instance, though the public constructor still allows others.
 */
package app.ad.view.event

import app.ui.host.model.NameKey
import app.ui.host.model.Slot
import app.ui.host.model.entry.EntryList
import app.ui.host.model.entry.RequestConfig
import app.ui.host.model.entry.TypedEntry
import app.data.Consumer2
import app.data.Function
import app.data.Tagged
import androidx.lifecycle.MutableLiveData as LiveValue

class PageCache {
    val pageStack = LiveValue<Tagged<EntryList>>()
    val entryStack = LiveValue<Tagged<NameKey>>()
    @JvmField
    val names = mutableListOf<String>()
    @JvmField
    val paths = mutableListOf<String>()
    @JvmField
    val hints = mutableListOf<String>()
    val offsets = mutableMapOf<String, Long>()

    @JvmField
    var pending = mutableListOf<Consumer2<Slot<RequestConfig>>>()
    @JvmField
    var dirty = false
    @JvmField
    var loaded = false
    @JvmField
    var filters = mutableListOf<Function<TypedEntry, Boolean>>()

    /**
     * A repeated key replaces its earlier offset; returns this so calls can chain.
     */
    fun putOffset(key: String, offset: Long): PageCache {
        offsets[key] = offset
        return this
    }

    fun addFilter(filter: Function<TypedEntry, Boolean>): PageCache {
        filters.add(filter)
        return this
    }

    /**
     * Null until a value is posted, or when the tagged holder carries none.
     */
    fun peekEntry() = pageStack.value?.value

    /**
     * Null whenever peekEntry finds no list.
     */
    fun findEntry(name: String) = peekEntry()?.findItem(name, 0)

    // Shared instance, created on first access.
    companion object Holder {
        // Kotlin's default lazy is synchronized, so concurrent first callers share one instance.
        private val lazyInstance = lazy { PageCache() }

        val cache get() = lazyInstance.value

        // Lets Java call PageCache.getInstance() without naming Holder.
        @JvmStatic
        fun getInstance() = cache
    }
}
