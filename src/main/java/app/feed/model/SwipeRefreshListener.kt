package app.feed.model

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Asks the feed to reload its items when the user pulls to refresh.
 */
internal class SwipeRefreshListener(private val host: NewsFeedFragment2) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        host.viewModel.loadItems(true)
    }
}
