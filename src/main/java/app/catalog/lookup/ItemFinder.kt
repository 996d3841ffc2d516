/*
 * Declares a lookup of one product summary by string key, which may return null.
 */
package app.catalog.lookup

import app.catalog.model.ProductSummary

interface ItemFinder {
    fun findByKey(key: String): ProductSummary?
}
