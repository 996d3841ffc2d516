package app.news.hot;

import app.ui.loadmore.contract.AdError2;

public final class LoadStateCallback implements AdError2 {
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
