/*
 * Holds the news feed list state: insertBoosters splices booster rows into a list at a fixed
 * interval and carries across calls how many items follow the last booster, while fetchItems loads
 * history pages and posts them to observers.
 */
package app.news.feed

import ad.content.bind.ItemBinders
import ads.display.ConfigRegistry
import ads.display.model.AdConfig
import ads.display.model.AdLifecycle
import ads.display.model.ParcelablePair
import app.base.ui.BaseViewModel
import app.data.Tagged
import app.news.cache.NewsLoadManager
import app.news.config.NewsConfigInit
import app.widget.pin.model.ReferenceTriple
import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(
    private val repository: NewsConfigInit
) : BaseViewModel() {
    internal val historyState = MutableLiveData<Tagged<Collection<Any>?>>()
    internal val pendingBuffer = MutableLiveData<Tagged<Collection<Any>?>>()
    private var offset = 0
    internal var requestCount = AtomicInteger(0)
    private var initialLoad = true

    /**
     * The gap before the first booster after a reset uses the registry's threadCount, and every
     * later gap uses maxRetries.
     */
    fun targetPageSize(): Int = if (initialLoad) ConfigRegistry.getInstance().threadCount else ConfigRegistry.getInstance().maxRetries

    fun getBoosterConfig(key: String): AdLifecycle? = ConfigRegistry.getInstance().getEntry(key)
    /**
     * Inserts a booster item after every [targetPageSize] items, continuing from the
     * position left by the previous call unless [clearExisting] is set.
     */
    fun insertBoosters(
        context: Context, clearExisting: Boolean, items: List<Any>
    ): List<Any> {
        if (ConfigRegistry.getInstance().enabled) return items
        val result = items.toMutableList()
        if (clearExisting) {
            initialLoad = true
            offset = 0
        }
        // Example: with threadCount 3, maxRetries 5 and ten items after a reset, boosters go at 3
        // and 9, the list grows to 12, and offset becomes 12 - (15 - 5) = 2, so the next call
        // starts at 5 - 2 = 3.
        val threshold = targetPageSize() - offset
        // A negative threshold means the carried-over offset already exceeds the gap, so a booster
        // goes first.
        var pos = if (threshold < 0) 0 else threshold
        while (pos < result.size) {
            result.add(
                pos,
                ReferenceTriple(
                    o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 221),
                    ItemBinders.createProvider(), ItemBinders.createSpacingDecoration()
                )
            )
            initialLoad = false
            pos += targetPageSize() + 1
        }
        offset = result.size - (pos - targetPageSize())
        return result
    }

    /** Loads the history list and publishes it when it is not empty. */
    suspend fun fetchItems(param: ParcelablePair?) {
        val r = NewsLoadManager.instance.getApi().listPages(
            param ?: ParcelablePair(
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 207),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 163)
            )
        )
        // postValue lets this suspend function publish from any thread, and a null or empty result
        // leaves historyState unchanged.
        if (!r.isNullOrEmpty()) historyState.postValue(
            Tagged(0, OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 39), r)
        )
    }
}
