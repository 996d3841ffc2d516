/*
 * Selection listener that accepts any position change and does nothing with it.
 */
package app.ui.listener

import app.cleanup.appmanager.AppCleanupAdapter

internal class NoOpIntCallbackA : AppCleanupAdapter.SelectionListener {
    override fun onSelectionChanged(position: Int) = Unit
}
