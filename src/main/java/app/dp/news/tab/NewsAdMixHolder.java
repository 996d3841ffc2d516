/*
 * Binds a mixed-feed item whose ad arrives asynchronously. bindView stores the view holder; with
 * no ad held, it asks the ad manager to load one with an AdView callback, and otherwise it calls
 * bindAdView. bindAdView places the held ad into the frame. onAttach plays the held ad and then
 * drops it. adManager and itemHolder are shared fields, so bindAdView relies on bindView having
 * stored itemHolder first.
 */
package app.dp.news.tab;

import ads.model.AdCenter;
import ads.model.AdDataHolder;
import ads.model.AdManager;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.draw.share.adapter.ItemViewHolder;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.R;

/**
 * 信息流混排 data
 */
public class NewsAdMixHolder extends NewsItemHolder<AdInfo> {

    /**
     * Ad held for this data; null before one is held and after onAttach has played it.
     */
    public AdCenter adManager;

    /**
     * Holder from the latest bindView call; bindAdView looks up the ad frame through it.
     */
    public ItemViewHolder itemHolder;

    public NewsAdMixHolder(AdInfo item) {
        super(item);
    }

    /**
     * Playing clears adManager, so the next bindView on this data loads a fresh ad instead of
     * reusing the played one.
     */
    @Override
    public void onAttach(ItemViewHolder holder) {
        if (adManager != null) {
            adManager.play();
            adManager = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        // Stored before the null check, so a later bindAdView still has a holder even when data is
        // null.
        itemHolder = holder;
        if (data == null) {
            return;
        }
        if (adManager == null) {
            // The load request carries dspName as its title and the whole data as info.
            AdDataHolder dataHolder = new AdDataHolder();
            dataHolder.title = data.dspName;
            dataHolder.info = data;
            AdManager.getInstance().loadAd(SolveVikUtils.appContext, dataHolder, new AdView(this));
        } else {
            bindAdView();
        }
    }

    public final void bindAdView() {
        // Skip when the ad's timestamp differs from this data's, so an ad never lands on the wrong
        // data after recycling.
        if (data == null || adManager == null || adManager.getInfo().timestamp != data.timestamp) {
            return;
        }
        FrameLayout adContainer = itemHolder.findViewById(R.id.ttdp_news_item_ad_frame_mix);
        RecyclerView.ViewHolder vh = itemHolder;
        if (adManager != null && vh != null) {
            Activity activity = vh.itemView.getContext() instanceof Activity
                    ? (Activity) vh.itemView.getContext()
                    : null;
            if (activity != null) {
                // TabPageListener is attached only when the context is an Activity; without one,
                // the ad view is still placed below.
                adManager.unbindActivity(activity, new TabPageListener(this));
            }
        }
        //绑定新的视图
        View adView = adManager.getView();
        // Only a view with no parent is added, since Android rejects adding a view that already
        // has a parent. An ad view still attached elsewhere is left where it is.
        if (adView != null && adView.getParent() == null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }
}
