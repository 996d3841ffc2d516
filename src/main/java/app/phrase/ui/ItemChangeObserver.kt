/*
 * Refreshes one row of the fragment's list whenever settings change.
 */
package app.phrase.ui

import app.data.model.SettingsSnapshot
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import support.observe.ChangeListener

class ItemChangeObserver<T>(private val fragment: PhraseFragment) : ChangeListener {
    override fun onChanged(value: Any) {
        val settings = value as SettingsSnapshot
        // A null level or a null adapter skips the refresh; the level becomes the row index.
        settings.level?.let { level -> fragment.listAdapter?.notifyItemChanged(level.toInt()) }
    }
}
