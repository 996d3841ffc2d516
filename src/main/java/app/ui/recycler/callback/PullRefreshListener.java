/*
 * Gets refresh requests from RefreshListener and load-more requests from RefreshScrollListener.
 */
package app.ui.recycler.callback;

public interface PullRefreshListener {

    void onRefresh();

    void onLoadMore();

}
