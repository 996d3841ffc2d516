/*
 * Handles a tap on an ad row: it finds the row's item in the delegate's adapter, sets its
 * clickable flag, and asks the adapter to rebind only that position.
 */
package app.news.ad.item;

import android.view.View;

import ads.display.model.AdConfig;

/**
 * Marks the tapped item as clicked and refreshes its row.
 */
public final class ItemSelectListener implements View.OnClickListener {
    public final NewsAdDelegate.AdViewHolder holder;
    public final NewsAdDelegate owner;

    @Override public final void onClick(View view) {
        NewsAdDelegate.AdViewHolder holder = this.holder;
        NewsAdDelegate owner = this.owner;
        // The layout position indexes the adapter's item list, so both must share one ordering,
        // and the item there must be an AdConfig or the cast fails.
        int position = holder.getLayoutPosition();
        AdConfig item = (AdConfig) owner.getAdapter().getItems().get(position);
        item.clickable = true;
        owner.getAdapter().notifyItemChanged(position);
    }

    public ItemSelectListener(NewsAdDelegate.AdViewHolder holder, NewsAdDelegate owner) {
        this.holder = holder;
        this.owner = owner;
    }
}
