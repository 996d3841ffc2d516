/*
 * Connects the load-more widget to the hot news view model, so each load-more request calls
 * loadHotNews with a false flag.
 */
package app.news.hot;

import app.ui.widget.loadmore.LoadListener;

public final class LoadStateCallback implements LoadListener {
    public final HotNewsFragment host;

    @Override
    public final void onLoadMore() {
        HotNewsFragment fragment = this.host;
        ((HotNewsViewModel) fragment.getViewModel()).loadHotNews(false);
    }

    public LoadStateCallback(HotNewsFragment host) {
        this.host = host;
    }
}
