/*
 * Binds one AdInfo to a list item whose frame hosts a single live widget view. bindView either
 * creates that view through the bridge's widget factory or takes the frame's existing child, wraps
 * it in a fresh ViewCell, reports it, and puts it back in the frame. On the recycler's first bind
 * it posts a request to play this item's position once layout has run. onViewCreated sizes the
 * card from the recycler width, and reportEvent relies on viewBox having been set by bindView.
 */
package app.livecard.holder;

import app.sdk.core.module.common.live.LiveWidgetFactory;
import app.livecard.presenter.ViewCell;
import app.video.model.AdInfo;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemViewHolder;
import app.ui.support.DisplayUtils;
import ui.adapter.ItemListAdapter;
import dp.widget.bridge.LiveServiceBridge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;

import java.util.Objects;

import org.json.JSONException;

/**
 * List item that hosts one live widget view for an AdInfo inside the card frame, rebuilding its
 * ViewCell on every bind.
 */
public class LiveCardViewHolder extends AdapterItem<AdInfo> {
    public LiveCardRecyclerView recyclerView;
    public ViewCell viewBox;

    public LiveCardViewHolder(AdInfo data, LiveCardRecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onAttach(ItemViewHolder holder) {
        // Cleared on attach; bindView assigns it again before reportEvent reads it.
        viewBox = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void bindView(final ItemViewHolder holder) {
        FrameLayout frameLayout = (FrameLayout) holder.findViewById(R.id.ttdp_live_card_item_frame);
        Object tag = this.data;
        ((View)holder.findViewById(R.id.ttdp_live_card_item_frame)).setTag(tag);
        if (frameLayout.getChildCount() == 0) {
            Context context = this.recyclerView.getContext();
            LiveWidgetFactory factory = LiveServiceBridge.delegate;
            // With no factory registered the ViewCell holds a null view, nothing is added to the
            // frame, and reportEvent still reports with that null view.
            View view = factory == null ? null : factory.createView(context, 1, 3);
            this.viewBox = new ViewCell(view);
            // Must follow the viewBox assignment, since reportEvent fails on a null viewBox.
            reportEvent();
            View view1 = this.viewBox.view;
            if (view1 != null)
                frameLayout.addView(view1);
        } else {
            // Reuse the card view already attached to the frame
            View cardView = frameLayout.getChildAt(0);
            this.viewBox = new ViewCell(cardView);
            // The reused view is detached first because Android's addView rejects a child that
            // already has a parent.
            frameLayout.removeAllViews();
            reportEvent();
            View view1 = this.viewBox.view;
            if (view1 != null)
                frameLayout.addView(view1);
        }

        LiveCardRecyclerView recyclerView = this.recyclerView;
        if (recyclerView.init) {
            // On first bind, start the card once the list has laid it out
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // Re-checked when the posted task runs, because the adapter may be gone or the
                    // item scrolled mostly out of view by then.
                    if (LiveCardViewHolder.this.recyclerView.getAdapter() != null && LiveCardViewHolder.this.recyclerView.isMostlyVisible(holder.itemView)) {
                        LiveCardRecyclerView rv = LiveCardViewHolder.this.recyclerView;
                        ItemListAdapter adapter = (ItemListAdapter)rv.getAdapter();
                        Object item = LiveCardViewHolder.this.data;
                        // Plays at the position of this item's data within the adapter's item
                        // list.
                        rv.playAt(adapter.items.indexOf(item));
                    }

                }
            });
            // Clearing the flag keeps later binds from posting another play request.
            this.recyclerView.setInit(false);
        }
    }

    @Override
    public void onViewCreated(View cardView) {
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        if (layoutParams != null) {
            int recyclerWidth = this.recyclerView.getWidth();
            if (recyclerWidth > 0) {
                layoutParams.width = recyclerWidth;
                // The card stays roughly square; for example, a width of 1080 with 6dp equal to
                // 18px gives a height of 1062. When the width is not yet positive, the existing
                // params are reapplied unchanged.
                layoutParams.height = recyclerWidth - DisplayUtils.dp2px((float)6.0F);
            }
            cardView.setLayoutParams(layoutParams);
        }
    }

    public final void reportEvent() {
        String requestId = "";
        try {
            // If the key is absent, the JSONException is swallowed and requestId keeps its initial
            // value.
            requestId = ((AdInfo) this.data).reportJson.getString("request_id");
        } catch (JSONException e) {
        }
        ViewCell box = viewBox;
        String json = ((AdInfo) data).reportJson.toString();
        Objects.requireNonNull(box);
        // The same requestId is passed for two separate arguments.
        LiveServiceBridge.INSTANCE.reportLiveEvent(box.view, json, "live_channel", requestId, requestId, false, false, false);
    }
}
