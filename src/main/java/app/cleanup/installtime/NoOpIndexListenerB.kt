/*
 * Accepts item-selection callbacks and ignores the index each one receives.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.AppManagerAdapter

class NoOpIndexListenerB : AppManagerAdapter.OnItemSelectedListener {

  override fun onItemSelected(i: Int) {}
}
