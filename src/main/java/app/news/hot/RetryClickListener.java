/*
 * Retry button handler: a click calls HotNewsFragment.reload, the same call the swipe-refresh
 * listener makes.
 */
package app.news.hot;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HotNewsFragment host;

    @Override
    public final void onClick(View view) {
        HotNewsFragment fragment = this.host;
        fragment.reload();
    }

    public RetryClickListener(HotNewsFragment host) {
        this.host = host;
    }
}
