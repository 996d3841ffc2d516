/*
 * Wraps a RecycledDao, exposing its query results as properties and forwarding inserts and deletes
 * to it.
 */
package app.gallery.repository

import app.track.dao.RecycledDao
import recycled.entity.RecycledItem
import app.text.codec.EncodedStringResolver
import support.text.StringDecoder

class RecycledRepository(val dao: RecycledDao) {
    val allItems = dao.queryAll()
    /**
     * Each filtered query runs once when the repository is built, and every reader shares that
     * same LiveData.
     */
    val recycledItems = dao.queryByFilter(EncodedStringResolver.decode(byteArrayOf(),0xb0))
    val trashedItems = dao.queryByFilter(StringDecoder.decode(byteArrayOf(),0xe1))

    /**
     * Success means dao.insert returned a value above zero.
     */
    fun insert(item: RecycledItem): Boolean {
        return dao.insert(item) > 0
    }

    fun delete(item: RecycledItem) {
        // Only itemId is used, so the item's other fields do not affect which record is removed.
        dao.deleteById(item.itemId)
    }
}
