/*
 * Declares reads of ItemDetail lists: by a list of keys, by a list of titles, or every item at
 * once.
 */
package app.cache.dao

import app.items.model.ItemDetail

interface ItemRepository {
    fun findItems(keys: List<String>): List<ItemDetail>
    fun listAll(): List<ItemDetail>
    fun findByTitles(titles: List<String>): List<ItemDetail>
}
