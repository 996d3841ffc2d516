/*
 * A click listener that flips the model's enabled flag. Turning it off clears the adapter
 * selection's items and source, while turning it on syncs the selection.
 */
package app.notify.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class ToggleNotifyContentClickListener(
    private val fragment: NotifyContentFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val model = fragment.mModel
        // The flag is read once, and the update writes its negation. For example, true clears the
        // selection and then stores false.
        val enabled = model.enabled
        if (enabled) {
            val list = fragment.getListAdapter().getSelection()
            list.items.clear()
            list.source.clear()
        } else {
            fragment.getListAdapter().syncSelection()
        }
        fragment.mModel.updateEnabled(enabled.not())
    }
}
