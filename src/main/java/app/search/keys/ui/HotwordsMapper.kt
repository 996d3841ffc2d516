/*
 * Reduces a resource holding a list of search queries to one holding only its first query.
 */
package app.search.keys.ui

import androidx.arch.core.util.Function
import app.resource.state.Resource

class HotwordsMapper : Function<Resource<List<SearchQuery>>, Resource<SearchQuery>> {

    override fun apply(input: Resource<List<SearchQuery>>?): Resource<SearchQuery> {
        if (input == null) return Resource.Error("", SearchQuery())
        // Success needs both a succeeded state and a non-empty list; otherwise the loading flag
        // picks Loading or Error.
        return input.takeIf { it.succeeded }
            ?.data
            ?.takeIf { it.isNotEmpty() }
            ?.let { queries -> Resource.Success(queries.first()) }
            ?: if (input.loading) Resource.Loading(SearchQuery())
            else Resource.Error("", SearchQuery())
    }

}
