/*
 * Adapts a list of items to a RecyclerView and keeps a view holder provider and an item holder
 * alongside the list. When it is attached to a list whose layout manager is a
 * HeadlineNativeRenderView, it installs its own span lookup on that manager.
 */
package app.refresh.view;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.refresh.listener.ItemHolder;
import app.refresh.listener.ViewHolderProvider;

import java.util.List;
import java.util.Objects;

import lib.widget.layout.HeadlineNativeRenderView;

public class RefreshAdapter<T> extends RecyclerView.Adapter {
    /**
     * Public and assigned from outside; no constructor here sets it or the two fields below.
     */
    public List<T> items;
    public ViewHolderProvider<T> viewHolderProvider;
    public ItemHolder<T> itemHolder;

    @Override
    public int getItemCount() {
        items.size();
        throw null;
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof HeadlineNativeRenderView) {
            final HeadlineNativeRenderView gridLayoutManager = (HeadlineNativeRenderView) layoutManager;
            // Replaces any lookup already on the manager, so a manager shared between adapters
            // keeps only the one from the last adapter attached.
            gridLayoutManager.spanLookup = new HeadlineNativeRenderView.SpanLookup() {
                @Override
                public int getSpanSize(int position) {
                    Objects.requireNonNull(RefreshAdapter.this);
                    throw null;
                }
            };
            // Passes the manager's own current spanCount back in, so the column count does not
            // change.
            gridLayoutManager.setSpanCount(gridLayoutManager.spanCount);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.getLayoutPosition();
        throw null;
    }
}
