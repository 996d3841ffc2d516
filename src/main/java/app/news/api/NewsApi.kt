package app.news.api

import app.core.values.Result2
import app.ui.transition.model.ContentItem
import app.ui.transition.model.StringPair

interface NewsApi {
    /**
     * 获取新闻列表
     * @param category 類別
     * @param page 頁碼
     */
    suspend fun loadNewsPage(category: String, page: Int): Result2<List<ContentItem>>

    /**
     * 获取推荐列表
     */
    suspend fun loadRecommended(count: Int): Result2<List<StringPair>>

    /**
     * 获取banner列表
     */
    suspend fun loadBanners(count: Int): Result2<List<ContentItem>>

    /**
     * 读取本地缓存
     */
    suspend fun readFromCache(key: String): List<ContentItem>?

    /**
     * 写入本地缓存
     */
    suspend fun writeToCache(key: String, items: List<ContentItem>?): Boolean

    companion object {
        /** The app's news source: the content feed's (built once; building it grants the feed SDK its permissions). */
        val instance: NewsApi
            get() = app.dp.click.NewsBaiduImpl.lazyInstance.value
    }
}
