/*
 * Passes a clicked row's bound position to the adapter's selection listener, or does nothing if no
 * listener is set.
 */
package app.cleanup.appmanager

import android.view.View

internal class ItemClickListener(
    private val host: AppCleanupAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = host.listener
        listener?.onSelectionChanged(position)
    }
}
