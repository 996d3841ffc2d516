/*
 * Throttled click handler attached to each item view. It resolves the holder's current adapter
 * position and ignores positions outside the item list. It notifies the adapter's item listener if
 * one is set, then passes the same holder, item and position to the delegate's onBound.
 */
package cards.adapter;

import android.view.View;

import app.dp.click.ThrottledClickListener;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;

public class ItemClickHandler extends ThrottledClickListener {

    public final MultiTypeAdapter adapter;
    public final ItemViewHolder holder;
    public final ItemTypeDelegate binder;

    public ItemClickHandler(
            MultiTypeAdapter adapter, ItemViewHolder holder, ItemTypeDelegate binder) {
        this.adapter = adapter;
        this.holder = holder;
        this.binder = binder;
    }


    @Override
    public void onThrottledClick(View view) {
        int pos = holder.getAdapterPosition();
        // A holder no longer in the adapter reports -1, so clicks on it are dropped here.
        if (pos >= adapter.items.size() || pos < 0) {
            return;
        }

        Object item = adapter.items.get(pos);
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, item, holder, pos);
        }
        binder.onBound(holder, item, pos);
    }
}
