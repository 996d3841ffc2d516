package app.search.keys.ui

import app.resource.state.Resource
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SearchViewModelContinuation(
    private val repository: SearchViewModel
) {

    suspend fun execute() {
        val data = try {
            withContext(Dispatchers.IO) {
                // At most the first 10 entries; an empty list when nothing came back
                repository.fetchHotwords()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { if (it.size > 10) it.subList(0, 10) else it }
                    ?: emptyList()
            }
        } catch (e: Exception) {
            null
        }

        if (data != null) {
            repository.hotwords.value = Resource.Success(data.toList())
        } else {
            // A previous successful result is kept when loading fails
            if (repository.hotwords.value?.succeeded != true) {
                repository.hotwords.value = Resource.Error(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 207), arrayListOf())
            }
        }
    }
}
