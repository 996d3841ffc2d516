package ad.feed.interaction

import app.crypto.base64.StringDecoder
import app.media.files.ApplicationHolder
import app.media.files.FileUtils
import java.io.File
import java.net.URL

/** Keeps fetched config text in the cache folder, one file a key; fetches it from its address when not kept. */
class CacheFileHelper {

    /** The kept text for [key], or null when none is kept. */
    fun ReadHistoryCoroutine(key: String): String? {
        val file = getCacheFile(this, key)
        return if (file.isFile) file.readText() else null
    }

    /** The body fetched from [url], or "" on error. */
    fun TtConfigFetchContinuation(url: String): String {
        return try {
            URL(url).readText()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** Keeps [content] under [key]; false when there is nothing to keep or writing fails. */
    fun HistoryWriteCheck(content: String?, key: String): Boolean {
        if (content.isNullOrEmpty()) return false
        return try {
            val file = getCacheFile(this, key)
            file.parentFile?.mkdirs()
            file.writeText(content)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        val lazyInstance = lazy { CacheFileHelper() }

        fun getCacheFile(helper: CacheFileHelper, key: String): File = File(
            File(FileUtils.getCacheDirectory(ApplicationHolder.getContext()), StringDecoder.decode(byteArrayOf(), 102)),
            Integer.toHexString(key.hashCode())
        )
    }
}
