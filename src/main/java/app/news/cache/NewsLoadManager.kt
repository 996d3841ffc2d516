/*
 * Routes news loading to one of two backends chosen from the type of the oldest PageCache key:
 * type 1 selects the Baidu-named implementations, and any other value, including 0 for an empty
 * cache, selects the 360-named ones. The type is re-read on every getManager or getApi call, so
 * each step of a load picks its backend afresh. One loadNews overload fetches config pages and
 * stores page 1 of a named source, while the other fetches channel news or banners and caches them
 * for sourceType 1.
 */
package app.news.cache

import ad.feed.interaction.News360Impl as News360Source
import ad.feed.interaction.NewsBaiduImpl as NewsBaiduSource
import ads.display.model.ParcelablePair
import app.core.values.Result2
import app.data.Tagged
import app.news.config.source.NewsConfigSource
import app.dp.click.News360Impl
import app.dp.click.NewsBaiduImpl
import app.news.api.NewsApi
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import app.ui.pages.PageCache
import app.ui.pages.PageTag
import app.ui.transition.model.ContentItem

/**
 * 新闻加载管理器
 */
class NewsLoadManager private constructor() {

    /**
     * 获取当前页面数据的类型，无数据时返回 0
     */
    fun getNetworkType(): Int {
        val pageData = PageCache.instance.getOldestKey()
        val kind = pageData?.keyType() ?: 0
        return kind
    }

    /**
     * 根据当前类型获取新闻源实现
     */
    fun getManager(): NewsApi {
        return if (getNetworkType() == 1) NewsBaiduImpl.lazyInstance.value else News360Impl.instance
    }

    /**
     * 根据当前类型获取新闻数据源（频道列表与新闻页）
     */
    fun getApi(): NewsConfigSource {
        return if (getNetworkType() == 1) NewsBaiduSource.INSTANCE else News360Source.instance
    }

    suspend fun loadNews(source: ParcelablePair?, page: Int): Tagged<Collection<Any>?> {
        // A null source loads the default page list, and only page 1 of an explicit source is
        // passed to savePages.
        val result = if (source != null) getApi().loadPageFrom(source, page) else getApi().loadPage(page)
        if (source != null && page == 1) {
            getApi().savePages(source, result.value)
        }
        return Tagged(result.code, result.tag, result.value)
    }

    suspend fun loadNews(channelId: String?, sourceType: Int): Result2<List<ContentItem>> {
        val result = if (channelId != null) getManager().loadNewsPage(channelId, sourceType)
        else getManager().loadBanners(sourceType)
        // A null channel falls back to a fixed key, so banner results get a cache entry too.
        val key = channelId ?: TextDecoder.decode(byteArrayOf(), 238)
        // Only sourceType 1 results are written, and the write's return value is added to the log
        // line.
        if (sourceType == 1) {
            val written = getManager().writeToCache(key, result.payload)
            PageTag.info(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 86) + written)
        }
        return result
    }

    /**
     * 单例
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is created on first access.
         */
        val instance: NewsLoadManager by lazy { NewsLoadManager() }
    }
}
