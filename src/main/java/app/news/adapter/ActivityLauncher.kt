package app.news.adapter

import app.search.SearchLinkBuilder

/** Where a typed search word leads: the search link of the word, as the hot-search widget builds it. */
object ActivityLauncher {
    fun decodeHostIdentifier(word: String): String? = SearchLinkBuilder.build(word)
}
