/*
 * Declares lookup of one ItemSummary by name; the nullable result means callers must handle no
 * match.
 */
package app.cache.dao

import app.items.model.ItemSummary

interface ItemLookup {
    fun findByName(name: String): ItemSummary?
}
