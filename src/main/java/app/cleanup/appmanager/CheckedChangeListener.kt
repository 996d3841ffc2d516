/*
 * Stores a row's checkbox state in the view model under the app's identifier, then has the adapter
 * recompute the total size.
 */
package app.cleanup.appmanager

import android.widget.CompoundButton

internal class CheckedChangeListener(
    private val host: AppCleanupAdapter,
    private val position: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val app = host.apps.elementAt(position)
        host.viewModel.checkedStates.put(app.identifier, isChecked)
        host.updateTotalSize()
    }

}
