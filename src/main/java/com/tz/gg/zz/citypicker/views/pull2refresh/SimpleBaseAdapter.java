package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.recycler.ItemClickListener;
import app.ui.recycler.ItemLongClickListener;
import app.ui.recycler.ItemViewHolder;
import app.ui.recycler.callback.ItemCallback;
import app.ui.recycler.callback.OnItemLongClickListener;

/**
 * The pull-to-refresh list's adapter: header views first (keyed by their view type, 10000 and up), then one row
 * a data item. A row's click goes to the item callback, a long click to the long-click listener.
 */
public abstract class SimpleBaseAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {
    public List<T> data = new ArrayList<>();
    public final SparseArray<View> headerViews = new SparseArray<>();
    public ItemCallback itemCallback;
    public OnItemLongClickListener onItemLongClickListener;
    /** Whether the last row has been bound: the list then asks for more. */
    public boolean endReached;

    public int getHeaderCount() {
        return headerViews.size();
    }

    public abstract ItemViewHolder<T> onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return getHeaderCount() + data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderCount() ? headerViews.keyAt(position) : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headerViews.get(viewType);
        if (header != null) {
            return new ItemViewHolder(header);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (position < getHeaderCount()) return;
        int dataPosition = position - getHeaderCount();
        holder.bind(data.get(dataPosition), dataPosition);
        holder.itemView.setOnClickListener(new ItemClickListener(this, dataPosition));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, dataPosition));
        endReached = position == getItemCount() - 1;
    }
}
