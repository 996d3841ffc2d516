/*
 * Feeds each emitted route into the fragment's two lists: stops go to the phrase list and segments
 * to the answer list. The adapters live on the fragment, so the first emission builds and attaches
 * them and later emissions swap their items in place.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.binding.PhraseBinding
import app.data.params.Route2
import app.phrase.ui.adapter.PhraseAnswerAdapter
import app.phrase.ui.adapter.PhraseListAdapter
import kotlinx.coroutines.launch

class PhraseListObserver<T>(private val fragment: PhraseNewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a Route2, or this cast throws ClassCastException.
        val data = value as Route2
        val currentPhraseList = fragment.phraseListAdapter
        if (currentPhraseList == null) {
            val phraseListAdapter = PhraseListAdapter(data.stops)
            fragment.phraseListAdapter = phraseListAdapter
            (fragment.binding as PhraseBinding).phraseList.adapter = phraseListAdapter
        } else {
            currentPhraseList.items = data.stops
            currentPhraseList.notifyDataSetChanged()
        }
        val currentAnswerAdapter = fragment.answerAdapter
        if (currentAnswerAdapter == null) {
            val phraseAnswerAdapter = PhraseAnswerAdapter(data.segments)
            fragment.answerAdapter = phraseAnswerAdapter
            (fragment.binding as PhraseBinding).answerList.adapter = phraseAnswerAdapter
            // The click listener is attached only when the answer adapter is first created.
            phraseAnswerAdapter.listener = app.phrase.ui.PhraseItemClickListener()
        } else {
            currentAnswerAdapter.items = data.segments
            currentAnswerAdapter.notifyDataSetChanged()
        }
        fragment.clearPending()
        // The previous job is cancelled first, so at most one delayed refresh from these emissions
        // runs at a time.
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch { DelayedItemRefresh(fragment)() }
    }
}
