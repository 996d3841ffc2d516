/*
 * Holds one keyword, which both constructors assign before any read.
 */
package app.search.keys

class SearchKey {
    constructor() {
        this.keyword = ""
    }

    constructor(keyword: String) {
        this.keyword = keyword
    }

    lateinit var keyword: String
}
