/*
 * Keeps shared ad-loading state in one lazily created instance: the latest item list in a
 * LiveData, placement callbacks, pending urls, failed ids, tags, per-id load times and item
 * filters. Lookups read whatever value resultQueue last held, so they return null until a result
 * with a payload is set.
 */
package ad.loader.core

import androidx.lifecycle.MutableLiveData
import app.ad.slot.AdItem
import app.ad.slot.AdItemList
import app.ad.slot.AdRequest
import app.ads.lib.loader.core.AdCore.AdPlacement
import app.ads.lib.loader.core.AdCore.AdResult
import app.core.values.Mapper
import app.core.values.Result2
import app.core.values.ValueConsumer

class AdBase private constructor() {
    val resultQueue: MutableLiveData<Result2<AdItemList>> = MutableLiveData()
    
    val callbackQueue: MutableLiveData<Result2<AdPlacement>> = MutableLiveData()
    
    val pendingUrls: MutableList<String> = mutableListOf()
    
    val failedIds: MutableList<String> = mutableListOf()
    
    val tags: MutableList<String> = mutableListOf()
    
    val loadTimes: MutableMap<String, Long> = mutableMapOf()
    
    var callbacks: MutableList<ValueConsumer<AdResult<AdRequest>>> = mutableListOf()
    
    var filters: MutableList<Mapper<AdItem, Boolean>> = mutableListOf()
    
    var _loaded_impl: Boolean = false
    
    var _loading_impl: Boolean = false
    
    /**
     * Appends in insertion order and returns this so calls can be chained.
     */
    fun addFilter(filter: Mapper<AdItem, Boolean>): AdBase {
        filters.add(filter)
        return this
    }

    fun getCurrentResult(): AdItemList? {
        return resultQueue.value?.payload
    }

    /**
     * Searches the current list with 0 as the second argument; null if no list is held.
     */
    fun findResult(id: String): AdItem? {
        return getCurrentResult()?.findItem(id, 0)
    }

    /**
     * Overwrites any earlier time stored for the same id.
     */
    fun setLoadTime(id: String, time: Long): AdBase {
        loadTimes[id] = time
        return this
    }

    companion object {
        fun getInstance(): AdBase {
            return instanceLazy.value
        }

        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create only
         * one instance.
         */
        val instanceLazy: kotlin.Lazy<AdBase> = lazy { AdBase() }
    }
}
