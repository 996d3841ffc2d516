/*
 * Contract for string key-value storage whose get may throw NoSuchElementException and whose put
 * may throw IOException.
 */
package app.feed.model

import java.io.IOException

interface KeyValueStore {

    @Throws(NoSuchElementException::class)
    fun get(key: String): String?

    @Throws(IOException::class)
    fun put(key: String, value: String)

}
