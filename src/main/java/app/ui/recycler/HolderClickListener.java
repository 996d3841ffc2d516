/*
 * Keeps a view holder and its bound item; the empty onClick means clicks on that view do nothing.
 */
package app.ui.recycler;

import android.view.View;

public class HolderClickListener implements View.OnClickListener {
    public final Object item;
    public final ItemViewHolder holder;

    public HolderClickListener(ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
    }
}
