/*
 * Swipe-to-refresh callback that calls loadData on the held NewsSingleFragment each time a refresh
 * gesture fires.
 */
package app.news.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import runtime.jvm.checks.Preconditions;

import app.crypto.base64.StringDecoder;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NewsSingleFragment fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsSingleFragment fragment = this.fragment;
        NewsSingleFragment.Factory factory = NewsSingleFragment.companion;
        Preconditions.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 11));
        // onRefresh has no arguments, so every swipe starts the same load that a click on
        // RetryClickListener starts.
        fragment.loadData();
    }

    public RefreshListener(NewsSingleFragment newsSingleFragment) {
        this.fragment = newsSingleFragment;
    }
}
