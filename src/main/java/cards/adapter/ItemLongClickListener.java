/*
 * Long-click counterpart of the item click handler. It checks the holder's current position
 * against the item list, forwards the item and position to the adapter's listener, and returns
 * that listener's answer as whether the long click was consumed.
 */
package cards.adapter;

import android.view.View;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final MultiTypeAdapter adapter;
    public final ItemViewHolder holder;
    public final ItemTypeDelegate binder;

    public ItemLongClickListener(
            MultiTypeAdapter adapter, ItemViewHolder holder, ItemTypeDelegate binder) {
        this.adapter = adapter;
        this.holder = holder;
        this.binder = binder;
    }


    @Override
    public boolean onLongClick(View view) {
        int pos = holder.getAdapterPosition();
        if (pos >= adapter.items.size() || pos < 0) {
            return false;
        }
        Object item = adapter.items.get(pos);
        boolean handleByUser = false;
        if (adapter.itemClickListener != null) {
            handleByUser = adapter.itemClickListener.onItemLongClick(view, item, holder, pos);
        }
        // When no listener is set, false is returned, so the view treats the long click as
        // unhandled.
        return handleByUser;
    }
}
