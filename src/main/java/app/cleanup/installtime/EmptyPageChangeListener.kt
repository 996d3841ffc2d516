/*
 * A listener for item selection that ignores every callback.
 */
package app.cleanup.installtime

import app.cleanup.appmanager.AppManagerAdapter

/**
 * 不做任何处理的条目选择回调
 */
@Suppress("unused")
class EmptyPageChangeListener : AppManagerAdapter.OnItemSelectedListener {
    override fun onItemSelected(position: Int) {
    }
}
