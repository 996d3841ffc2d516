/*
 * Declares batch lookups of product details by id list or name list, or all details at once.
 */
package app.catalog.lookup

import app.catalog.model.ProductDetail

interface ItemLookup {
    fun findByIds(ids: List<String>): List<ProductDetail>
    fun findByNames(names: List<String>): List<ProductDetail>
    fun findAll(): List<ProductDetail>
}
