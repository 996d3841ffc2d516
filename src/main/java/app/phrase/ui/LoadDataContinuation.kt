package app.phrase.ui

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Loads the phrase list from the view model's repository on the [Dispatchers.IO]
 * dispatcher and sets the result on the view model's phrase list live data.
 */
class LoadDataContinuation(val viewModel: PhraseViewModel) {
    suspend fun invokeSuspend() {
        val liveData = viewModel.phraseListLiveData
        val repository = viewModel.getRepository()
        liveData.oOoOo00O(withContext(Dispatchers.IO) { repository.phraseList })
    }
}
