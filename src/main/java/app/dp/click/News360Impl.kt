package app.dp.click

import app.core.values.Result2
import app.files.ApplicationHolder
import app.files.FileCacheHelper
import app.news.api.NewsApi
import app.ui.transition.model.ContentItem
import app.ui.transition.model.StringPair
import java.io.File
import support.text.TextDecoder

/**
 * The news source that NewsLoadManager picks when the page key is not Baidu's: the 360 news service. Its server
 * and account are not part of the app, so each load answers with failure code 1 and the cache holds nothing.
 */
class News360Impl : NewsApi {
    override suspend fun loadNewsPage(category: String, page: Int): Result2<List<ContentItem>> = Result2(1, UNAVAILABLE)

    override suspend fun loadRecommended(count: Int): Result2<List<StringPair>> = Result2(1, UNAVAILABLE)

    override suspend fun loadBanners(count: Int): Result2<List<ContentItem>> = Result2(1, UNAVAILABLE)

    override suspend fun readFromCache(key: String): List<ContentItem>? = null

    override suspend fun writeToCache(key: String, items: List<ContentItem>?): Boolean = false

    companion object {
        private const val UNAVAILABLE = "360 news source unavailable"
        val instance: News360Impl by lazy { News360Impl() }

        /** The file that keeps the list cached under [key] (NewsWriteToCache writes it, ReadCacheLambda reads it). */
        fun cacheFile(impl: News360Impl, key: String): File = File(
            File(FileCacheHelper.getCacheDirectory(ApplicationHolder.context), TextDecoder.decode(byteArrayOf(), 213)),
            FileCacheHelper.md5(key),
        )

        fun getCacheFile(impl: News360Impl, key: String): File = cacheFile(impl, key)
    }
}
