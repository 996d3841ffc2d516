/*
 * Backs a RecyclerView with two index-aligned lists: the raw objects and the AdapterItem wrappers
 * the factory builds for them. Incoming objects pass through buildBundle, which drops any object
 * the factory cannot wrap, so both lists always grow and shrink together. Each wrapper's layout id
 * serves as the view type, which onCreateViewHolder inflates as a layout resource before the first
 * wrapper with that id prepares the view. Every mutation changes both lists at the same index and
 * then sends the matching RecyclerView notification.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemFactory;
import app.draw.share.adapter.ItemList;
import app.draw.share.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    public final ItemFactory typeRegistry;
    /**
     * Parallel to bundle.items: position i here and there must describe the same entry, or
     * getItemViewType and bindItem read the wrong wrapper.
     */
    public final List<Object> items = new ArrayList();
    public final ItemList bundle;
    public ItemMarker selection;

    public static class ItemBundle {
        public List<Object> objects;
        public List<? extends AdapterItem> types;

        public ItemBundle(List<Object> list, List<? extends AdapterItem> list2) {
            this.objects = list;
            this.types = list2;
        }
    }

    public interface ItemMarker {
    }

    public ItemListAdapter(ItemFactory itemFactory) {
        this.typeRegistry = itemFactory;
        // A null list yields empty bundles, so the adapter starts with no items.
        ItemBundle itemBundleBuildBundle = buildBundle(null);
        this.items.addAll(itemBundleBuildBundle.objects);
        this.bundle = new ItemList(itemBundleBuildBundle.types);
    }

    // Keeps only the objects the factory can turn into items, paired with those items.
    public final ItemBundle buildBundle(List<Object> list) {
        if (list == null) {
            return new ItemBundle(new ArrayList(), new ArrayList());
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : list) {
            AdapterItem adapterItemCreateItem = this.typeRegistry.createItem(obj);
            // For input [a, b, c] where the factory returns null for b, the result is objects [a,
            // c] and types [A, C], still aligned.
            if (adapterItemCreateItem != null) {
                arrayList.add(obj);
                arrayList2.add(adapterItemCreateItem);
            }
        }
        return new ItemBundle(arrayList, arrayList2);
    }

    public void clearItems() {
        // The size is captured before clearing because the removal notification needs the count
        // that existed.
        int iSize = this.items.size();
        this.items.clear();
        this.bundle.items.clear();
        notifyItemRangeRemoved(0, iSize);
    }

    public int insertItems(List<Object> list) {
        // The insert position is the current end, so new objects are always appended.
        int iSize = this.items.size();
        if (iSize < 0 || iSize > this.items.size()) {
            return -1;
        }
        if (list == null || list.isEmpty()) {
            return 0;
        }
        // The return value counts accepted objects only: passing three objects with one rejected
        // appends two, notifies the range from the old size with count 2, and returns 2.
        ItemBundle itemBundleBuildBundle = buildBundle(list);
        this.items.addAll(iSize, itemBundleBuildBundle.objects);
        this.bundle.items.addAll(iSize, itemBundleBuildBundle.types);
        notifyItemRangeInserted(iSize, itemBundleBuildBundle.types.size());
        return itemBundleBuildBundle.objects.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // The wrapper's layout id doubles as the view type that onCreateViewHolder inflates.
        return this.bundle.items.get(i).getLayoutId();
    }

    public void removeItem(Object obj) {
        // indexOf matches by equals and removes only the first match; an absent object gives -1
        // and leaves both lists unchanged.
        int iIndexOf = this.items.indexOf(obj);
        if (iIndexOf < 0 || iIndexOf >= this.items.size()) {
            return;
        }
        this.items.remove(iIndexOf);
        this.bundle.items.remove(iIndexOf);
        notifyItemRemoved(iIndexOf);
    }

    /**
     * Wires click and long-click listeners for the wrapper, records the wrapper on the holder,
     * then binds; a non-empty payload list is bound the same way as a full bind.
     */
    public void bindItem(ItemViewHolder itemViewHolder, int i, List<Object> list) {
        final AdapterItem adapterItem = this.bundle.items.get(i);
        if (adapterItem != null) {
            if (itemViewHolder != null) {
                itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, itemViewHolder, adapterItem));
                itemViewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, itemViewHolder, adapterItem));
            }
            itemViewHolder.adapterItem = adapterItem;
            if (list == null || list.isEmpty()) {
                adapterItem.bindView(itemViewHolder);
            } else {
                adapterItem.bindView(itemViewHolder);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        bindItem((ItemViewHolder) vh, i, Collections.emptyList());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        // Only the first wrapper with this layout id sees the new view; if none matches, the view
        // is returned without that step.
        Iterator<? extends AdapterItem> it = this.bundle.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdapterItem next = it.next();
            if (next.getLayoutId() == i) {
                next.onViewCreated(view);
                break;
            }
        }
        return new ItemViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder vh) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) vh;
        super.onViewRecycled(itemViewHolder);
        // The holder keeps the wrapper from its last bind, and that wrapper receives onAttach when
        // the view is recycled.
        AdapterItem item = itemViewHolder.adapterItem;
        if (item != null) {
            item.onAttach(itemViewHolder);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i, List list) {
        bindItem((ItemViewHolder) vh, i, list);
    }
}
