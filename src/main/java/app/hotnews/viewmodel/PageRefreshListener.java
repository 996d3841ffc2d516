/*
 * Swipe-to-refresh listener that forwards each pull gesture to reloadData on the HotNewsFragment
 * it was built with, the same call RetryClickListener makes.
 */
package app.hotnews.viewmodel;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import runtime.core.checks.Preconditions;
import app.crypto.base64.StringDecoder;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HotNewsFragment host;

    public PageRefreshListener(HotNewsFragment hotNewsFragment) {
        this.host = hotNewsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HotNewsFragment hotNewsFragment = this.host;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // The null check runs on each refresh rather than at construction, so a null fragment only
        // fails when a refresh fires.
        Preconditions.checkNotNullParameter(hotNewsFragment, StringDecoder.decode(new byte[]{}, 54));
        hotNewsFragment.reloadData();
    }
}
