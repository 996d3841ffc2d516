/*
 * Keeps one shared cache of recommended tabs and the news for the first tab, and refreshes it in
 * the background. load starts refreshCache on an IO coroutine unless the loading flag shows a
 * refresh in progress. refreshCache skips work when the network type matches the last successful
 * one and the time since a stored timestamp is under PageCache's expiry. Otherwise it fetches tabs
 * through cacheTab, then news for the first tab through cache.
 */
package app.news.cache

import app.core.values.ValueConsumer
import app.files.Preferences
import app.support.builder.codec.BuilderCodec
import app.util.text.codec.crypt.TextCodec
import app.ui.log.Logger
import app.ui.pages.PageCache
import app.ui.pages.PageTag
import app.ui.transition.model.ContentItem
import app.ui.transition.model.StringPair
import strings.codec.StringCodec
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The private constructor means the only instance is the companion's lazy instance.
 */
class NewsCacheManager private constructor() {
    var cachedTabs: List<StringPair>? = null
    var cachedNews: List<ContentItem>? = null
    /**
     * A value of -1 means no refresh has succeeded yet, so it cannot match any real network type.
     */
    var lastLoadedId: Int = -1
    var cacheKey: String? = null

    /**
     * refreshCache sets this at the start and clears it at the end, and load checks it before
     * launching.
     */
    val loading = AtomicBoolean(false)

    suspend fun refreshCache(): Boolean {
        Logger.info(PageTag.DEFAULT, StringCodec.decode(byteArrayOf(), 247), TextCodec.decode(byteArrayOf(), 225))
        this.loading.set(true)
        var refreshed = false
        val id = NewsLoadManager.instance.getNetworkType()
        // Gives milliseconds since the stored time. A missing entry reads as 0, so the elapsed
        // time is the whole epoch time. For example, stored 1000 and now 61000 give 60000.
        val lastTime = Date().time - Preferences.preferences.getLong(TextCodec.decode(byteArrayOf(), 110), 0)
        val maxTime = PageCache.instance.expiry
        // The refresh is skipped only if both conditions hold. With the same id, 60000 below an
        // expiry of 300000 skips, while 400000 refreshes.
        if (id == this.lastLoadedId && lastTime < maxTime) {
            Logger.error(
                PageTag.DEFAULT,
                StringCodec.decode(byteArrayOf(), 227),
                BuilderCodec.decodeInto(
                    byteArrayOf(), 38,
                    StringBuilder().append(TextCodec.decode(byteArrayOf(), 1)).append(lastTime)
                        .append(StringCodec.decode(byteArrayOf(), 176)).append(maxTime)
                )
            )
        } else {
            val pairs = cacheTab(id)
            if (pairs == null || pairs.isEmpty()) {
                Logger.error(
                    PageTag.DEFAULT,
                    StringCodec.decode(byteArrayOf(), 225),
                    TextCodec.decode(byteArrayOf(), 211)
                )
            } else {
                // The second value of the first tab pair is passed on as the tab id.
                val nCached = cache(id, pairs.get(0).second)
                if (nCached != null && !nCached.isEmpty()) {
                    // The id and timestamp advance only when news came back non-empty, so a failed
                    // fetch is retried on the next call.
                    lastLoadedId = id
                    Preferences.putValue(StringCodec.decode(byteArrayOf(), 15), Date().time)
                    refreshed = true
                }
            }
        }
        this.loading.set(false)
        Logger.info(
            PageTag.DEFAULT,
            TextCodec.decode(byteArrayOf(), 83),
            TextCodec.decode(byteArrayOf(), 227) + refreshed
        )
        return refreshed
    }

    suspend fun cache(id: Int, tabId: String): List<ContentItem>? {
        var nCached: List<ContentItem>? = cachedNews
        // A different network type discards the cached list and forces a fresh load.
        if (id != lastLoadedId) {
            nCached = null
        }
        if (nCached != null) {
            return nCached!!
        }
        // Requests page 1 of the tab. A null or empty result is returned but not stored.
        val nLoaded = NewsLoadManager.instance.loadNews(tabId, 1).payload
        if (nLoaded != null && !nLoaded.isEmpty()) {
            cacheKey = tabId
            cachedNews = nLoaded
        }
        return nLoaded
    }

    suspend fun cacheTab(id: Int): List<StringPair>? {
        var nCached: List<StringPair>? = cachedTabs
        if (id != lastLoadedId) {
            nCached = null
        }
        if (nCached != null) {
            return nCached
        }
        // Asks for at most PageCache's maxPages recommended tabs.
        val nLoaded = NewsLoadManager.instance.getManager().loadRecommended(PageCache.instance.maxPages).payload
        if (nLoaded != null && !nLoaded.isEmpty()) {
            cachedTabs = nLoaded
        }
        return nLoaded
    }

    fun load(onLoaded: ValueConsumer<Boolean>?) {
        if (this.loading.get()) {
            Logger.info(
                PageTag.DEFAULT,
                TextCodec.decode(byteArrayOf(), 45),
                StringCodec.decode(byteArrayOf(), 51)
            )
            return
        }
        // The callback runs on an IO dispatcher thread, not the caller's thread.
        GlobalScope.launch(Dispatchers.IO) {
            val refreshed = refreshCache()
            onLoaded?.accept(refreshed)
        }
    }

    companion object {
        val instance: NewsCacheManager by lazy { NewsCacheManager() }

        // Decoded at class load; the results are not kept.
        init {
            StringCodec.decode(byteArrayOf(), 110)
            StringCodec.decode(byteArrayOf(), 118)
        }
    }
}
