/*
 * Reads, as text, the cache file that the repository locates for the given key.
 */
package app.dp.click

import app.files.FileText

class NewsConfigReadHistory(
    private val repository: NewsConfigImpl, private val cacheKey: String
) {
    operator fun invoke() = FileText.readText(NewsConfigImpl.getCacheFile(repository, cacheKey).path)
}
