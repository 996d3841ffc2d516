/*
 * Checks the entry returned by PageCache.evictOldest before calling NewsFeedLoader.loadNews with
 * 19 items, a count of 1 and no category. A null entry, an entry not of kind 1, or an entry with
 * an empty value each stop early with a Result2 of code 1 and a decoded message. Otherwise the
 * entry's value becomes the load path.
 */
package app.dp.click

import app.crypto.base64.StringDecoder
import app.ui.pages.PageCache
import app.ui.transition.model.ContentItem
import app.core.values.Result2
import app.text.codec.EncodedStringResolver

/**
 * 加载热点列表：先校验页面缓存中的条目，再通过 [NewsFeedLoader] 加载（每次 19 条）
 */
class AdBase (private val loader: NewsFeedLoader){

    suspend operator fun invoke(): Result2<List<ContentItem>?>{
        var result: Result2<List<ContentItem>?>? = null
        val oldest = PageCache.getInstance().evictOldest()

        if (oldest == null) {
            // 如果oldest 为空，直接返回 Failure
            result = Result2(1, EncodedStringResolver.decode(byteArrayOf(), 186))
        } else {
            if (!oldest.isKind(1)) {
                // 如果 oldest 不是成功状态，返回 Failure
                result = Result2(1, StringDecoder.decode(byteArrayOf(), 114))
            } else {
                val path = oldest.value

                if (path.isEmpty()) {
                    // 如果 path 为空，返回 Failure
                    result = Result2(1, EncodedStringResolver.decode(byteArrayOf(), 202))
                } else {
                    // mvKeyPair's value is parsed as an Int for the third loadNews argument: "250"
                    // passes 250, while a blank or non-numeric value such as "abc" falls back to
                    // 1090.
                    val i = NewsFeedLoader.mvKeyPair.value.toIntOrNull() ?: 1090
                    // Proceed with the loading if all conditions are met
                    result = loader.loadNews(1, path, i, 19, null)
                }
            }
        }
        return result ?: Result2(1, StringDecoder.decode(byteArrayOf(), 30))


    }
}
