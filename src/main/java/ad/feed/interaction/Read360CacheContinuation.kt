/*
 * Reads the text file that News360Impl resolves for the key and parses it with Gson into a list of
 * AdConfig, giving null when the text is null or empty or parsing throws.
 */
package ad.feed.interaction

import com.google.gson.Gson
import ads.display.model.AdConfig
import app.media.files.FileUtil

/**
 * Reads and deserialises the cached list stored for the given key.
 */
class Read360CacheContinuation(
    private val cache: News360Impl,
    private val cacheKey: String,
) {
    suspend fun run(): List<AdConfig?>? {
        val cacheFile = News360Impl.resolveCacheFile(cache, cacheKey)
        val path = cacheFile.path
        val cachePayload = FileUtil.readText(path)
        if (cachePayload == null || cachePayload.isEmpty()) {
            return null
        }

        // The TypeToken subclass keeps the generic list type, so Gson builds AdConfig elements.
        val token = ListTypeToken()
        val listType = token.type
        return try {
            Gson().fromJson(cachePayload, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
