/*
 * Reads a named file from the given cache helper and returns its whole text.
 */
package ad.feed.interaction

import app.media.files.FileUtil

class ReadHistoryCoroutine(private val source: CacheFileHelper, private val fileName: String) {

    fun readHistory(): String =
            FileUtil.readText((CacheFileHelper.getCacheFile(source, fileName)).getPath())
}
