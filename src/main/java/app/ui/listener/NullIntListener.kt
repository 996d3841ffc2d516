/*
 * Selection listener that takes no action when the selected count changes.
 */
package app.ui.listener

import app.cleanup.appmanager.AppCleanupAdapter

class NullIntListener:  AppCleanupAdapter.SelectionListener{
    override fun onSelectionChanged(selectedCount: Int) {

    }
}
