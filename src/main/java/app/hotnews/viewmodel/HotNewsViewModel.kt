package app.hotnews.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ui.BaseViewModel
import app.core.values.Result2
import app.dp.click.loadHotNewsCoroutine
import app.news.api.NewsRepository
import app.sdk.model.ConfigEntry
import app.text.codec.EncodedStringResolver
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import app.ui.transition.model.TransitionListener
import ad.cpu.feed.MultiTypeHelper
import strings.codec.ByteStringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotNewsViewModel(private val repository: NewsRepository) : BaseViewModel() {
    var transitionListener: TransitionListener? = null
    val refreshedNews = MutableLiveData<Result2<List<ContentItem>>>()
    val moreNews = MutableLiveData<Result2<List<ContentItem>>>()
    private var currentPage = AtomicInteger(0)

    private var firstLoad = true
    private var pageOffset = 0
    var category: String = ""
    var keyword: String = ""


    fun loadHotNews(isRefresh: Boolean) {
        launch {
            val pageToLoad = if (isRefresh) 1 else currentPage.get() + 1
            val newsResult = withContext(Dispatchers.IO) {
                repository.loadHotNewsCoroutine(pageToLoad, keyword)
            }

            if (newsResult.isSuccess) {
                currentPage.set(pageToLoad)
            }

            if (isRefresh) {
                refreshedNews.value = newsResult
            } else {
                moreNews.value = newsResult
            }
        }
    }

    /**
     * Inserts placeholder items into the contentItemList so that:
     * - The first placeholder is inserted at the offset from `computeOffset()` minus the carried-over `pageOffset`.
     * - Subsequent placeholders are inserted after each `computeOffset()` number of items.
     * - The `pageOffset` is updated after the last insertion so the pattern continues on the next page.
     *
     * @param isRefresh Determines whether to reset the pageOffset or maintain it for subsequent loads.
     * @param contentItemList The list of content items where the placeholder will be inserted.
     * @return The modified list of content items, including the inserted placeholder.
     */
    fun insertNewsItems(
        isRefresh: Boolean,
        contentItemList: List<Any>
    ): List<Any> {
        // Create a mutable copy of the original list to modify it safely
        val updatedList = contentItemList.toMutableList()

        // Reset pageOffset if this call is for refreshing content
        if (isRefresh) {
            firstLoad = true
            pageOffset = 0
        }

        // Calculate the actual insertion point based on the current pageOffset.
        // If the result is negative, we start at zero.
        var insertIndex = computeOffset() - pageOffset
        if (insertIndex < 0) {
            insertIndex = 0
        }

        // Continue inserting placeholders as long as the insertion index lies inside the list
        while (insertIndex < updatedList.size) {
            updatedList.add(
                insertIndex,
                ConfigEntry(
                    ByteStringDecoder.decode(byteArrayOf(), 228),
                    MultiTypeHelper.pickRandomStrategy(),
                    MultiTypeHelper.createDefaultItemDecoration()
                )
            )
            firstLoad = false

            insertIndex += computeOffset() + 1
        }
        pageOffset = updatedList.size - (insertIndex - computeOffset())
        return updatedList
    }

    /**
     * Determines the "offset" used to space out items.
     * If this is the first load, we use `maxPages` from PageCache.
     * Otherwise, we use `prefetchDistance`.
     */
    private fun computeOffset(): Int {
        return if (firstLoad) PageCache.getInstance().maxPages else PageCache.getInstance().prefetchDistance
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 217)
            EncodedStringResolver.resolve(byteArrayOf(), 172)
        }
    }
}
