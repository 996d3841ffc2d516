/*
 * Reads a cached content list as JSON from the file given for its key, returning null when the
 * file text is null or empty or Gson parsing throws.
 */
package app.dp.click

import app.files.FileText
import app.ui.transition.model.ContentItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReadCacheLambda(private val impl: News360Impl, private val cacheKey: String) {

    /**
     * Subclassing keeps the generic List<ContentItem> type available to Gson.
     */
    class NewsListTypeToken : TypeToken<List<ContentItem>>()

    fun invoke(): List<ContentItem>? {
        val file = News360Impl.getCacheFile(impl, cacheKey)
        val content = FileText.readText(file.path)
        if (content.isNullOrEmpty()) return null
        val listType = NewsListTypeToken().type
        return try {
            Gson().fromJson(content, listType)
        } catch (t: Exception) {
            t.printStackTrace()
            null
        }
    }
}
