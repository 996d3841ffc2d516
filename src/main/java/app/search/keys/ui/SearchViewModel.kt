/*
 * Loads hot search words, preferring a cached copy under an hour old, and opens the search result
 * screen for a query. Lists posted to hotwords pass through HotwordsMapper into hotwordsState,
 * which keeps only the first query or a loading or error state. fetchHotwords reads the key-value
 * cache on the IO dispatcher, calls the hotspot API when the cache is missing or stale, and stores
 * a non-empty answer back. navigateToSearchResult records the query in queryInput, sends a
 * tracking event and shows a SearchResultFragment with the query in its arguments.
 */
package app.search.keys.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import o00oOo00.oOOoOO0O.oO0O000
import androidx.lifecycle.viewModelScope
import app.base.ScopedFragment
import app.binding.EventDispatcher
import app.cache.kvlite.dao.KvEntity
import app.cache.kvlite.dao.KvLite
import app.hotspot.api.model.HotWord
import app.hotspot.api.model.HotspotApiHolder
import app.log3.LogManager
import app.mvvm.lifecycle.BaseViewModel
import app.net.flow.awaitResult
import app.resource.state.Resource
import app.resource.state.ResourceLiveData
import app.util.bytes2.StringHelper
import support.text.TextDecoder
import quavilor.search.SearchingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0
import oOOoOO0O.oO0OOOO0.o0Oo0O00.oO0OOOO0.FIRST
import requestParams.util.gson.GsonHelper
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel : BaseViewModel() {

    val hotwords = ResourceLiveData<List<SearchQuery>>()
    /**
     * Each new hotwords value is mapped again, so observers here see one first query rather than
     * the whole list.
     */
    val hotwordsState: LiveData<Resource<SearchQuery>> = MediatorLiveData<Resource<SearchQuery>>().apply {
        val mapper = HotwordsMapper()
        addSource(hotwords) { value = mapper.apply(it) }
    }

    @JvmField
    val queryInput = oO0O000<CharSequence>()

    /**
     * A logger is looked up on every read of this property rather than kept.
     */
    val toastEvent: LogManager.TaggedLogger
        get() = LogManager.getLogger(oO0OOOO0.oOo00OO(byteArrayOf(), 12))

    fun loadHotwords() {
        viewModelScope.launch { SearchViewModelContinuation(this@SearchViewModel).execute() }
    }

    /** 热搜词 */
    suspend fun fetchHotwords(): List<SearchQuery> {
        val cacheKey = oO0OOOO0.oOo00OO(byteArrayOf(), 172)
        val kvEntity: KvEntity? = withContext(Dispatchers.IO) { KvLite.getEntry(cacheKey) }
        var shouldRequest = true
        var cached: List<HotWord>? = null
        if(kvEntity != null) {
            // Stale when the saved time is over an hour away in either direction; e.g. saved 90
            // minutes ago gives 5,400,000 ms > 3,600,000 ms, so a request is made.
            shouldRequest =
                abs(System.currentTimeMillis() - kvEntity.updatedAt) > TimeUnit.HOURS.toMillis(1)
            cached = GsonHelper.fromJsonList(kvEntity.text, HotWord::class.java)
        }
        // Falls back to the cached words whenever the request gives nothing usable
        var result: List<HotWord>? = cached
        if(shouldRequest) {
            var remote: List<HotWord>? = null
            var requestFailed = false
            try {
                // Any exception marks the request failed, so both the warning and the cache write
                // below are skipped.
                remote = HotspotApiHolder.hotspotApi.fetchHotspots().awaitResult(FIRST, null)?.result?.topWords
            } catch (e: Exception) {
                requestFailed = true
                toastEvent.errorWithStack(e, TextDecoder.decode(byteArrayOf(), 188))
            }
            if(!requestFailed) {
                val hotWords = remote
                if(hotWords.isNullOrEmpty()) {
                    toastEvent.warn(oO0OOOO0.oOo00OO(byteArrayOf(), 238))
                } else {
                    // The cache write runs in its own coroutine, so the fresh words are returned
                    // without waiting for it.
                    viewModelScope.launch {
                        val json = GsonHelper.gson().toJson(hotWords)
                        withContext(Dispatchers.IO) { KvLite.putString(cacheKey, json) }
                    }
                    result = hotWords
                }
            }
        }
        // With no cache and no usable answer this yields an empty list.
        return result?.map { SearchQuery(it.keyword) } ?: emptyList()
    }

    /** 输入关键词搜索 */
    fun navigateToSearchResult(
        query: String,
        fragment: ScopedFragment
    ) {
        queryInput.value = query
        // Nothing past recording the query happens unless the cast yields a non-null
        // SearchingActivity.
        val activity = fragment as SearchingActivity?
        if (activity != null) {
            // An empty query is swapped for a fixed text only for tracking; the bundle below still
            // carries the raw query.
            val queryText = query.takeIf { it.isNotEmpty() } ?: oO0OOOO0.oOo00OO(byteArrayOf(), 211)

            // 埋点
            val eventParams = StringHelper.eventParams(byteArrayOf(), 36, queryText)
            eventParams.put(oO0OOOO0.oOo00OO(byteArrayOf(), 249), queryText)
            StringHelper.trackEvent(byteArrayOf(), 68, EventDispatcher, eventParams)

            // 跳转结果页
            val params = StringHelper.newBundle(byteArrayOf(), 168, query).apply {
                putString(oO0OOOO0.oOo00OO(byteArrayOf(), 62), query)
            }
            val searchResultFragment = SearchResultFragment().apply { arguments = params }
            activity.showFragment(searchResultFragment)
        }
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 31)
        }
    }
}
