/*
 * Lets DiffUtil work out the changes between the adapter's current bundle items and a new bundle's
 * types list. The old list size comes from the adapter's bundle and the new size from the new
 * bundle. A null entry on either side never matches anything.
 */
package ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.draw.share.adapter.AdapterItem;

// Compares the adapter's current items with the items of a new bundle.
public class ToastDiffCallback extends DiffUtil.Callback {
    public final ItemListAdapter toast;
    public final ItemListAdapter.ItemBundle queue;
    
    public ToastDiffCallback( ItemListAdapter adapter, ItemListAdapter.ItemBundle queue ) {
        this.toast = adapter;
        this.queue = queue;
    }
    
    @Override
    public int getOldListSize() {
        return toast.bundle.items.size();
    }
    
    @Override
    public int getNewListSize() {
        return queue.types.size();
    }
    
    @Override
    public boolean areItemsTheSame( int oldItemPosition, int newItemPosition ) {
        AdapterItem old = toast.bundle.items.get( oldItemPosition );
        AdapterItem now = queue.types.get( newItemPosition );
        // The data is compared by reference, so two distinct but equal data objects count as
        // different items and are not matched as one.
        return old != null && now != null && (old.getClass() == now.getClass()) && old.data == now.data;
    }
    
    @Override
    public boolean areContentsTheSame( int oldItemPosition, int newItemPosition ) {
        AdapterItem old = toast.bundle.items.get( oldItemPosition );
        AdapterItem now = queue.types.get( newItemPosition );
        // Two items of the same class with the same data count as unchanged whenever their layout
        // ids match. For example, layout ids 5 and 5 report the same contents, while 5 and 6
        // report a change.
        return old != null && now != null && (old.getClass() == now.getClass()) && old.getLayoutId() == now.getLayoutId();
    }
}
