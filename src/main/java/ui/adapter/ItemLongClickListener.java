/*
 * Handles a long press on one list row. It applies the same bounds check on the holder's adapter
 * position as the tap handler and logs when a selection is set. It never consumes the event.
 */
package ui.adapter;

import android.view.View;

import java.util.Objects;

import app.dp.core.common.ui.news.ChannelType.TabMarker;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemViewHolder;
import app.ui.support.Logger;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ItemViewHolder holder;
    public final ItemListAdapter toast;
    public final AdapterItem item;
    
    public ItemLongClickListener( ItemListAdapter adapter, ItemViewHolder holder, AdapterItem item ) {
        this.toast = adapter;
        this.holder = holder;
        this.item = item;
    }
    
    @Override
    public boolean onLongClick(View v) {
        int position = holder.getAdapterPosition();
        // A position of -1, or one past the end after the list shrank, makes the handler skip
        // straight to returning false.
        if ( position < toast.items.size() && position >= 0 ) {
            toast.items.get( position );
            if ( toast.selection != null ) {
                Objects.requireNonNull( (TabMarker) toast.selection );
                Logger.d( "DPNewsOneTabFragment", "onItemLongClick position = " + position, null );
            }
            Objects.requireNonNull( toast );
            Objects.requireNonNull( item );
        }
        // Returning false reports the long press as not handled, so the view's normal click
        // handling may still proceed.
        return false;
    }
}
