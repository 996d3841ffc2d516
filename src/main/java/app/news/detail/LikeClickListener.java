/*
 * Hands every click on its view to the static NewsDetailVideoFragment.onBackClick, passing the
 * fragment it was built with.
 */
package app.news.detail;

import android.view.View;

public class LikeClickListener implements View.OnClickListener {
    public final NewsDetailVideoFragment owner;

    public LikeClickListener(NewsDetailVideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        NewsDetailVideoFragment.onBackClick(owner);
    }
}
