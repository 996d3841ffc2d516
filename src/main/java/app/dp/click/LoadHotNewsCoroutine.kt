/*
 * Runs the same checks as AdBase on the entry from PageCache.evictOldest. A null entry, an entry
 * not of kind 1, or an empty value each give a Result2 with code 1. If all checks pass, it calls
 * NewsFeedLoader.loadNews with the caller's count and category, the entry's value as the path, and
 * a fixed 15.
 */
package app.dp.click

import app.crypto.base64.StringDecoder
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import app.core.values.Result2
import app.text.codec.EncodedStringResolver

/**
 * 加载热点新闻：先校验页面缓存中的条目，再通过 [NewsFeedLoader] 按数量和分类加载（每次 15 条）
 */
class LoadHotNewsCoroutine (
    private val loader: NewsFeedLoader,
    private val count: Int,
    private val category: String?
) {
    suspend operator fun invoke(): Result2<List<ContentItem>?>{
        var result: Result2<List<ContentItem>?>? = null
        val oldest = PageCache.getInstance().evictOldest()
        if (oldest == null) {
            // 如果oldest 为空，直接返回 Failure
            result = Result2(1, EncodedStringResolver.decode(byteArrayOf(), 98))
        } else {
            if (!oldest.isKind(1)) {
                // 如果 oldest 不是成功状态，返回 Failure
                result = Result2(1, StringDecoder.decode(byteArrayOf(), 197))
            } else {
                val path = oldest.value

                if (path.isEmpty()) {
                    // 如果 path 为空，返回 Failure
                    result = Result2(1, StringDecoder.decode(byteArrayOf(), 162))
                } else {
                    // keyPair's value is parsed as an Int for the third argument: "40" passes 40,
                    // while a blank or non-numeric value falls back to 1022.
                    val i = NewsFeedLoader.keyPair.value.toIntOrNull() ?: 1022
                    // Proceed with the loading if all conditions are met
                    result = loader.loadNews(count, path, i, 15, category)
                }
            }
        }
        return result ?: Result2(1, EncodedStringResolver.decode(byteArrayOf(), 190))

    }
}
