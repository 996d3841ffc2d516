/*
 * Adapts FeedAdapter's click callback by passing each clicked item and view unchanged to
 * NewsFeedFragment2.onClick.
 */
package app.feed.model

import android.view.View

import app.feed.model.FeedAdapter.OnItemClickListener

class ItemClickListener(val delegate: NewsFeedFragment2) : OnItemClickListener {
    override fun onItemClick(item: BaseItem2, view: View?) {
        delegate.onClick(item, view)
    }
}
