/*
 * Selection listener that ignores every change in the selected count.
 */
package app.ui.listener

import app.cleanup.appmanager.AppCleanupAdapter

class EmptyIndexCallback : AppCleanupAdapter.SelectionListener {
    override fun onSelectionChanged(selectedCount: Int) {
    }
}
