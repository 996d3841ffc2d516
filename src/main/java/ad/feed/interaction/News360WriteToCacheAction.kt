/*
 * Serializes the AdConfig list to JSON with Gson and writes it to the named file under the cache
 * directory.
 */
package ad.feed.interaction

import app.media.files.FileUtil
import ads.display.model.AdConfig
import com.google.gson.Gson

internal class News360WriteToCacheAction(
    private val items: List<AdConfig>,
    private val cacheDir: News360Impl,
    private val fileName: String
) {

    operator fun invoke(): Boolean {
        val json = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // If serialization throws, json is null, nothing is written and false is returned;
        // otherwise FileUtil.writeText decides the result.
        return json?.let {
            FileUtil.writeText(cacheDir.resolveCacheFile(fileName).path, it)
        } ?: false
    }
}
