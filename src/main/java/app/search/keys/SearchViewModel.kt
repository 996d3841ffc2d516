/*
 * Loads a list of hot search words, using a cached copy under one hour old and otherwise fetching
 * from the hotspot service, and shows the first word through LiveData built on hotwordsSource.
 * fetchHotwords returns the list as CleanItem values; hotwords only reflects that result once it
 * has been posted to hotwordsSource. openSearchResult pushes the keyword into keywordEvent, sends
 * an event carrying it, and shows a SearchResultFragment whose arguments hold the keyword.
 */
package app.search.keys

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.base.lib.core.arch.data.Container
import app.base.lib.core.arch.data.Source
import app.base.lib.core.arch.page.PermissionGatedTab
import app.base.lib.core.arch.vm.base.BaseViewModel
import app.base.lib.core.cache.store.db.CacheProvider
import app.base.lib.core.cache.store.readCache
import app.base.lib.core.cache.store.saveCache
import app.base.lib.core.util.log.Logs
import app.hotspot.api.ApiServices
import app.hotspot.api.HotWord
import app.binding.EventDispatcher
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.util.json.JsonHelper
import app.quavilor.search.SearchActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SearchViewModel : BaseViewModel() {

    // --- Hotwords LiveData ---
    val hotwordsSource = Source<List<CleanItem>>()

    // Emits the first hot word once the list has loaded
    val hotwords: LiveData<Container<CleanItem>> = Transformations.map(hotwordsSource) { result ->
        when {
            // A null result and a success with a null or empty list (the else branch) both give
            // Loading, so an empty list never becomes Success; a success holding [a, b] yields
            // Success(a).
            result == null -> Container.Loading("", CleanItem())
            result.isSuccess && !result.data.isNullOrEmpty() -> {
                Container.Success(result.data!!.first())
            }

            result.isError -> Container.Error(CleanItem())
            else -> Container.Loading("", CleanItem())
        }
    }

    // --- Search event (keyword) ---
    companion object {
        // Runs once when the class is loaded
        init {
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 34)
        }
    }
    val keywordEvent = oOoOOOo.ooOOOoO.o00OoOOo_2<CharSequence>()

    /**
     * This is a custom getter, so the logger is looked up again on every access.
     */
    val log: Logs.Logger
        get() = Logs.tag(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 31))

    /**
     * With a cache entry written 30 minutes ago the network is skipped and the cached list is
     * returned; at 61 minutes, or with no entry at all, the service is called.
     */
    suspend fun fetchHotwords(): List<CleanItem> {
        val cacheKey = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 86)
        val cache = CacheProvider.get().readCache(cacheKey)
        val cached: Pair<List<HotWord>?, Boolean> = if (cache != null) {
            val isExpired =
                abs(System.currentTimeMillis() - cache.timestamp) > TimeUnit.HOURS.toMillis(
                    1
                )
            val values: List<HotWord>? = JsonHelper.parseList(cache.data, HotWord::class.java)
            Pair(values, isExpired)
        } else {
            // A missing entry is treated as expired, so the network is always tried.
            Pair(null, true)
        }

        var hotwordList = cached.first
        if (cached.second) {
            try {
                val response = ApiServices.hotspotService.fetchHotspot().awaitFirst()
                val data = response.result?.topwords
                if (data == null || data.isEmpty()) {
                    log.warn(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 204))
                    hotwordList = emptyList()
                } else {
                    // The write runs in viewModelScope and is not awaited, so the list is returned
                    // before it is stored, and the write stops if the ViewModel is cleared.
                    viewModelScope.launch {
                        CacheProvider.get().saveCache(cacheKey, JsonHelper.getGson().toJson(data))
                    }
                    hotwordList = data
                }
            } catch (e: Exception) {
                log.error(e, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 244))
                hotwordList = emptyList()
            }

            // Fall back to the cached list when the network gave nothing
            if (hotwordList.isNullOrEmpty()) {
                // After a failed or empty fetch the stale cached list is still returned; if that
                // is null too, the map below turns it into an empty list.
                hotwordList = cached.first
            }
        }

        return hotwordList?.map { CleanItem(it.keyword) } ?: emptyList()
    }

    fun openSearchResult(keyword: String, activity: PermissionGatedTab) {
        keywordEvent.oooo00o(keyword)

        val searchActivity = activity as SearchActivity?
        if (searchActivity != null) {
            // Only the dispatched event uses this fallback for an empty keyword; the fragment
            // arguments below keep the raw keyword.
            val trimmedKeyword = keyword.takeIf { it.isNotEmpty() }
                ?: oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 86)
            val event = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0O0o0OO(byteArrayOf(), 68, trimmedKeyword)
            event.put(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 193), trimmedKeyword)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oOO0Oo0(byteArrayOf(), 65, EventDispatcher, event)
            val arguments = oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0oOooo(byteArrayOf(), 142, keyword)
            arguments.putString(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 86),
                keyword
            )
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = arguments
            searchActivity.showFragment(fragment)
        }
    }
}
