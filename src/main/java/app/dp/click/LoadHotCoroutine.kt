package app.dp.click

import app.core.values.Result2
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import kotlinx.coroutines.CoroutineScope

/**
 * The hot list's load, as a block for withContext (as [LoadHotNewsCoroutine] loads the hot news): the page cache's
 * oldest key, when of kind 1, gives the content feed's app id and [NewsFeedLoader.KEY_PAIR] its channel (1022 when
 * that is not a number); the first page of list scene 15, with [category] as keywords.
 */
class LoadHotCoroutine(private val loader: NewsFeedLoader, private val category: String?) :
    suspend (CoroutineScope) -> Result2<List<ContentItem>?> {

    override suspend fun invoke(scope: CoroutineScope): Result2<List<ContentItem>?> {
        val oldest = PageCache.instance.evictOldest()
        if (oldest == null || !oldest.isKeyType(1) || oldest.value.isEmpty()) {
            return Result2(1, "no content feed page")
        }
        val channel = NewsFeedLoader.KEY_PAIR.second.toIntOrNull() ?: 1022
        val result = NewsFeedLoader.loadNews(loader, 1, oldest.value, channel, 15, category)
        return Result2(result.code, result.message, result.payload)
    }
}
