/*
 * Item-selection listener that ignores every callback; updateSelection installs it on the adapter.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.AppManagerAdapter

class EmptyItemListener : AppManagerAdapter.OnItemSelectedListener{
    override fun onItemSelected(position: Int) {
    }

}
