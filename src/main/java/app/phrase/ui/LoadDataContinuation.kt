package app.phrase.ui

import kotlinx.coroutines.withContext
import oOOoOO0O.oO0OOOO0.o0OOOOO0

/**
 * Loads the phrase list from the view model's repository on the [o0OOOOO0.oO0oo0O]
 * dispatcher and sets the result on the view model's phrase list live data.
 */
class LoadDataContinuation(val viewModel: PhraseViewModel) {
    suspend fun invokeSuspend() {
        val liveData = viewModel.phraseListLiveData
        val repository = viewModel.getRepository()
        liveData.oOoOo00O(withContext(o0OOOOO0.oO0oo0O) { repository.phraseList })
    }
}
