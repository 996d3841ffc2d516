/*
 * Selection listener whose handler ignores every reported selection count.
 */
package app.ui.listener

import app.cleanup.appmanager.AppCleanupAdapter

class EmptyIntListener : AppCleanupAdapter.SelectionListener {
    override fun onSelectionChanged(size: Int) {
    }
}
