/*
 * Holds the load state an adapter reads and writes, plus scroll callbacks.
 */
package app.ui.loadmore.contract

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

interface LoadStateTarget {
    var loadState: XSwipeRefreshLayout.LoadState
    fun onLoadScrolled(view: View, dx: Int, dy: Int)
}
