/*
 * Builds and fills the ad cells of a video grid: createItem inflates a card sized to one grid
 * column, matches claims every Marker in the list, and bind gets the AdCenter for adItem from
 * AdManager and mounts its view centered in the card's frame. createItem reads recyclerView and
 * bind reads adItem, so both must be set before the list creates or binds items.
 */
package app.feed.grid.video;

import ads.model.AdCenter;
import ads.model.AdManager;
import ads.model.AdRequest;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.video.model.Marker;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

public class GridAdBinder extends ItemTypeDelegate {
    public AdRequest adItem;
    public RecyclerView recyclerView;
    public GridAdCardGroup.Listener adapter;

    @Override
    public Object createItem() {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad, recyclerView, false);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            int width = recyclerView.getWidth();
            // getWidth is 0 before the RecyclerView has been laid out; in that case the size from
            // the layout XML is kept.
            if (width > 0) {
                layoutParams.width = GridVideoItem.columnWidth(width);
                // Height is the column width times 1.6149733, truncated: a 300 px column gives a
                // 484 px card.
                layoutParams.height = (int) (GridVideoItem.columnWidth(width) * 1.6149733F);
            }
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public boolean matches(Object model, int position) {
        // Markers are the placeholders GridPresenter.insertAds puts between feed items, so each
        // one becomes an ad cell.
        return model instanceof Marker;
    }

    @Override
    public void bind(ItemViewHolder holder, Object model, int position) {
        FrameLayout frameLayout = (FrameLayout) holder.findView(R.id.ttdp_grid_item_ad_frame);
        final AdCenter contract = AdManager.getInstance().getContract(adItem);
        // With no contract for adItem, the frame keeps whatever it already held.
        if (contract == null) {
            return;
        }
        Activity activity = null;
        if (holder.itemView != null && (holder.itemView.getContext() instanceof Activity)) {
            activity = (Activity) holder.itemView.getContext();
        }
        // Falls back to the RecyclerView's context when the item view's context is not an
        // Activity.
        if (activity == null && recyclerView != null && recyclerView.getContext() != null && recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        if (activity != null) {
            contract.unbindActivity(activity, new PositionClickListener(this, position));
        }
        View view = contract.getView();
        if (view != null) {
            // A recycled holder may still hold an earlier ad view; clearing first leaves only the
            // current one.
            frameLayout.removeAllViews();
            FrameLayout.LayoutParams params;
            if (view.getLayoutParams() == null) {
                params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Copies the ad view's own width and height so that only the gravity changes.
                params = new FrameLayout.LayoutParams(view.getLayoutParams());
            }
            params.gravity = Gravity.CENTER;
            frameLayout.addView(view, params);
        }
    }
}
