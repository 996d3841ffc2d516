package app.phrase.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes the statistics store and reloads the selected phrase off the main thread.
 */
internal class PhraseResetCoroutine(val viewModel: PhraseViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getStatsStore().getSession()

        val liveData = viewModel.selectedPhraseLiveData
        val repository = viewModel.repository
        liveData.setPosition(withContext(Dispatchers.IO) { repository.loadSelectedPhrase() })
    }
}
