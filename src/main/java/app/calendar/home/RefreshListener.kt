package app.calendar.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val homeFragment: HomeFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The spinner is hidden at once. The rows are rebound and the view model reloads without
        // being awaited.
        homeFragment.mBinding.refreshing.isRefreshing=false
        homeFragment.adapter.notifyDataSetChanged()
        homeFragment.viewModel.refresh()
    }
}
