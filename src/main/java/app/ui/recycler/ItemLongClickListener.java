/*
 * Passes a long press on a row to the adapter's OnItemLongClickListener, with the item and its
 * position.
 */
package app.ui.recycler;

import android.view.View;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // With no listener set this returns false, so the press is not consumed and the view
        // handles it as usual.
        return adapter.onItemLongClickListener != null && adapter.onItemLongClickListener.onItemLongClick(adapter.data.get(position), position);
    }
}
