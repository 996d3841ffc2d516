/*
 * Serializes the articles to JSON with Gson and writes that JSON to the key's cache file,
 * returning the write's result, or false if serialization throws.
 */
package app.dp.click

import app.files.FileText
import app.ui.transition.model.ContentItem
import com.google.gson.Gson

class NewsWriteToCache(
    private val articles: List<ContentItem>, private val cacheLocator: News360Impl, private val cacheKey: String
) {
    operator fun invoke() = try {
        Gson().toJson(articles)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }?.let {
        FileText.writeText(News360Impl.cacheFile(cacheLocator, cacheKey).path, it)
    } ?: false
}
