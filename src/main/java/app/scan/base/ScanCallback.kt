/*
 * Contract for scans that send ListEntry results to a consumer.
 */
package app.scan.base

import app.catalog.model.ProductDetail
import app.data.ListEntry
import io.reactivex.rxjava3.functions.Consumer

interface ScanCallback {
    fun scan(cache: Map<String, List<ProductDetail>>, cb: Consumer<ListEntry>, mode: Int)
}
