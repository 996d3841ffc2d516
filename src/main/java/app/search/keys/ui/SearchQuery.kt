/*
 * Holds one mutable query string, settable after construction or through the constructor.
 */
package app.search.keys.ui

class SearchQuery() {
    @JvmField
    var query: String = ""

    constructor(query: String) : this() {
        this.query = query
    }
}
