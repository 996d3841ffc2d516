/*
 * Handles a throttled tap on one list row. It reads the holder's current adapter position and acts
 * only when that position lies within the adapter's items. It then logs when a selection is set
 * and passes the holder and position to the row's item through onBind.
 */
package ui.adapter;

import android.view.View;

import java.util.Objects;

import app.dp.click.ThrottledClickListener;
import app.dp.core.common.ui.news.ChannelType.TabMarker;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemViewHolder;
import app.ui.support.Logger;

public class ItemClickListener extends ThrottledClickListener {
    public final ItemViewHolder holder;
    public final ItemListAdapter toast;
    public final AdapterItem item;
    
    public ItemClickListener( ItemListAdapter adapter, ItemViewHolder holder, AdapterItem item ) {
        this.toast = adapter;
        this.holder = holder;
        this.item = item;
    }
    
    @Override
    public void onThrottledClick(View v) {
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 while the holder is detached from the adapter, and the
        // list may have shrunk, so both bounds are checked before use.
        if ( position < toast.items.size() && position >= 0 ) {
            toast.items.get( position );
            if ( toast.selection != null ) {
                Objects.requireNonNull( (TabMarker) toast.selection );
                Logger.d( "DPNewsOneTabFragment", "onItemClick position = " + position, null );
            }
            Objects.requireNonNull( toast );
            item.onBind( holder, position );
        }
    }
}
