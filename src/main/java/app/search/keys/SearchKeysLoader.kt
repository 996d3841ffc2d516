/*
 * Fetches hot search keywords off the main thread and publishes them to viewModel.hotwordsSource
 * as a Resource. Any exception in fetching or transforming yields null, which takes the error
 * path. Load must run inside a coroutine.
 */
package app.search.keys

import app.common.base.ui.core.state.Resource
import kotlinx.coroutines.withContext

class SearchKeysLoader internal constructor(private val viewModel: SearchViewModel) {
    suspend fun load() {
        val hotwords: List<SearchKey>? = try {
            withContext(kotlinx.coroutines.Dispatchers.IO) {
                // Keep at most ten keys; a missing or empty result becomes an empty list
                val keys = viewModel.fetchHotwords()?.takeIf { it.isNotEmpty() }?.let {
                    // Example: fifteen fetched keys become the first ten; subList returns a view
                    // of the fetched list.
                    if (it.size > 10) it.subList(0, 10) else it
                } ?: emptyList()
                // A result that is not a List fails the cast below inside the try, so it also
                // counts as a failure.
                oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.O0OO00(keys)
            } as List<SearchKey>
        } catch (e: Exception) {
            null
        }

        if (hotwords != null) {
            // toMutableList hands the Resource its own copy rather than the trimmed view.
            viewModel.hotwordsSource.oooo00o(Resource.Success(hotwords.toMutableList()))
        } else {
            // Report the failure only when no successful result is shown yet
            val current = viewModel.hotwordsSource.oOoo0o0O()
            if (current == null || !current.isSuccess()) {
                viewModel.hotwordsSource.oooo00o(
                    Resource.Error(
                        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 86),
                        ArrayList<SearchKey>()
                    )
                )
            }
        }
    }
}
