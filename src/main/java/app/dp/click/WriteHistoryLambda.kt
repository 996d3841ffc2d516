/*
 * Writes content to the key's cache file, returning false without writing when the content is null
 * or empty.
 */
package app.dp.click

import app.files.FileText

class WriteHistoryLambda(private val content: String?, private val config: NewsConfigImpl, private val key: String) {

    fun invoke(): Boolean {
        if (content == null || content.isEmpty()) return false
        val file = NewsConfigImpl.getCacheFile(config, key)
        return FileText.writeText(file.path, content)
    }
}
