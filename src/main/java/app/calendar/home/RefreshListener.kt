/*
 * Handles pull-to-refresh by hiding the spinner at once, rebinding every adapter row, then asking
 * the model to reload luck data.
 */
package app.calendar.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.calendar.knowledge.CalendarModel

class RefreshListener(private val homeFragment: HomeFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        homeFragment.binding.refreshLayout.isRefreshing=false
        homeFragment.adapter.notifyDataSetChanged()
        (homeFragment.viewModel as CalendarModel).loadLuckData()
    }
}
