package app.game.core.phrase.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.phrase.ui.refreshPhrase
import kotlinx.coroutines.launch
import app.data.model.Section
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import phrase.adapter.AnswerAdapter
import phrase.adapter.PhraseAdapter

/**
 * Shows a phrase puzzle: its grid in the fragment's pubList, its answer options in phraseList; then, as the other
 * version's PhraseListObserver does, starts the delayed hint on the answer (refreshPhrase).
 */
class GameBindingObserver(private val fragment: PhraseFragment) : Observer<Section?> {
    override fun onChanged(value: Section?) {
        val section = value ?: return
        val grid = section.items.toMutableList()
        val listAdapter = fragment.listAdapter
        if (listAdapter == null) {
            fragment.listAdapter = PhraseAdapter(grid).also { fragment.binding.pubList.adapter = it }
        } else {
            listAdapter.items = grid
            listAdapter.notifyDataSetChanged()
        }
        val answers = fragment.fragmentAdapter
        if (answers == null) {
            fragment.fragmentAdapter = AnswerAdapter(section.subsections).also {
                it.listener = fragment.ItemClickListener()
                fragment.binding.phraseList.adapter = it
            }
        } else {
            answers.items = section.subsections
            answers.notifyDataSetChanged()
        }
        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch { fragment.refreshPhrase() }
    }
}
