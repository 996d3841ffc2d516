package app.ui.loadmore.contract

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/**
 * Contract only; states are XSwipeRefreshLayout.oO0OOOO0 values, as in LoadStateTarget.
 */
interface LoadController {

    fun setParentLoad(loadStateTarget: LoadStateTarget)

    fun setLoadState(state: XSwipeRefreshLayout.oO0OOOO0)

    fun isLoadEnabled(): Boolean
}
