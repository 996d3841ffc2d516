/*
 * Mutable paging values: an offset, a limit, an optional draft list and an expanded flag.
 */
package app.model.records

internal data class PageParams(
    var offset:Long=0L,
    var limit:Long=0L,
    var items:MutableList<Draft>?=null,
    var expanded:Boolean=false
)
