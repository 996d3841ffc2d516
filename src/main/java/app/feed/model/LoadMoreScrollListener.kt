package app.feed.model

import androidx.recyclerview.widget.RecyclerView
import app.core.base.adapter.BaseListAdapter
import app.feed.model.databinding.FeedBinding

/**
 * Loads more items to the bottom of the feed when the user has scrolled
 * all the way to the bottom, and enables pull-to-refresh only at the top.
 */
internal class LoadMoreScrollListener(v: RecyclerView, private val host: NewsFeedFragment2, adapter: BaseListAdapter) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)

        if (!view.canScrollVertically(1)) {
            host.viewModel.loadItems(false)
        }

        val binding = host.binding as FeedBinding
        binding.swipeRefresh.isEnabled = !view.canScrollVertically(-1)
    }
}
