/*
 * Binds AdItem rows in the related-news list. On each bind it builds an ad contract from the
 * shared adInfo and hooks the contract to the host activity with a click callback that carries the
 * row position. It then puts the contract's view into the row's ad frame.
 */
package app.news.detail;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

import ads.model.AdCenter;
import ads.model.AdViewUtils;
import ads.model.AdManager;
import ads.model.AdRequest;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.sdk.content.core.base.model.AdItem;

public class CardHost extends ItemTypeDelegate {
    public ClickListenerHolder.ItemClickListener listener;
    public AdRequest adInfo;

    @Override
    public Object createItem() {
        // The layout resource id is returned for the adapter to inflate.
        return R.layout.ttdp_item_news_related_ad;
    }

    @Override
    public boolean matches(Object item, int pos) {
        // Every AdItem is claimed, whatever its position.
        return item instanceof AdItem;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int pos) {
        FrameLayout adFrame = (FrameLayout) holder.findView(R.id.ttdp_news_related_item_ad_frame);

        // Every row this delegate binds builds its contract from the same adInfo; pos only reaches
        // the click callback.
        AdCenter contract = AdManager.getInstance().createAdContract(adInfo);
        // With no contract, the frame keeps whatever it already held.
        if (contract == null) {
            return;
        }

        Activity host = null;
        View itemView = holder.itemView;
        // The activity is only bound when the row view's context is itself an Activity; otherwise
        // the contract gets no click callback.
        if (itemView != null && itemView.getContext() instanceof Activity) {
            host = (Activity) holder.itemView.getContext();
        }
        if (host != null) {
            contract.bindActivity(host, new ItemClickCallback(this, pos));
        }
        View adView = contract.getView();
        if (adView != null) {
            // The frame is cleared first, so a reused holder never shows two ad views.
            adFrame.removeAllViews();
            adFrame.addView(adView);
            // Fitting runs after the view is attached, so it sees the new child.
            AdViewUtils.fitAdView(adFrame);
        }
    }
}
