/*
 * Provides an item-selection listener that ignores every selected id.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.AppManagerAdapter

class NoOpIndexListener2 : AppManagerAdapter.OnItemSelectedListener {
    override fun onItemSelected(id: Int) {}
}
