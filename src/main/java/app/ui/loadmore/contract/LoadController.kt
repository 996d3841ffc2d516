package app.ui.loadmore.contract

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/**
 * Contract only; states are XSwipeRefreshLayout.LoadState values, as in LoadStateTarget.
 */
interface LoadController {

    fun setParentLoad(loadStateTarget: LoadStateTarget)

    fun setLoadState(state: XSwipeRefreshLayout.LoadState)

    fun isLoadEnabled(): Boolean
}
