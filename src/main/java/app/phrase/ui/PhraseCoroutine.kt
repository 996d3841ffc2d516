/*
 * When invoked, saves the range's start to settings, then publishes the range as the selected
 * phrase.
 */
package app.phrase.ui

import app.data.params.Range

class PhraseCoroutine(
    private val viewModel: PhraseViewModel,
    private val phraseItem: Range,
) {

    operator fun invoke() {
        viewModel.repository.settingsStore.saveStart(phraseItem.start)
        viewModel.selectedPhraseLiveData.value = phraseItem
    }
}
