/*
 * Click handler for an ad row holder. On click it marks the adapter item at the holder's layout
 * position as enabled, then asks the adapter to redraw only that row.
 */
package news.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.transition.model.ContentItem;

public final class ItemClickHandler implements View.OnClickListener {

    public final NewsAdAdapter.AdViewHolder holder;
    public final NewsAdAdapter recyclerView;

    @Override
    public final void onClick(View view) {

        RecyclerView.ViewHolder holder = this.holder;
        NewsAdAdapter recyclerView = this.recyclerView;
        // The position is read at click time rather than bind time, so it stays correct after
        // items shift. The holder must be laid out for the position to index the list.
        int position = holder.getLayoutPosition();
        // The item at that position must be a ContentItem. Enabling an item that is already
        // enabled just rebinds the row.
        ContentItem model = (ContentItem) recyclerView.getAdapter().getItems().get(position);
        model.enabled = true;
        recyclerView.getAdapter().notifyItemChanged(position);
    }

    public ItemClickHandler(NewsAdAdapter.AdViewHolder holder, NewsAdAdapter recyclerView) {

        this.holder = holder;
        this.recyclerView = recyclerView;
    }
}
