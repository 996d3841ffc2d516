/*
 * Binds a feed ad item. It fetches the ad for adRequest from the ad manager singleton and attaches
 * a PlatformAd listener when the item view sits in an Activity. It then places the ad's view into
 * the ad frame.
 */
package app.dp.news.tab;

import ads.model.AdCenter;
import ads.model.AdManager;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import app.draw.share.adapter.ItemViewHolder;
import app.video.model.Marker;

import com.bytedance.sdk.dp.R;

/**
 * 信息流广告
 */
public class NewsAdHolder extends NewsItemHolder<Marker> {

    public NewsAdHolder(Marker data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        FrameLayout adContainer = holder.findViewById(R.id.ttdp_news_item_ad_frame);
        AdCenter ad = AdManager.getInstance().getAd(adRequest);
        // With no ad for this request, nothing is bound or attached and the frame is left
        // untouched.
        if (ad == null) {
            return;
        }
        // The listener is registered only when the data view's context is an Activity.
        Activity activity = holder.itemView.getContext() instanceof Activity
                ? (Activity) holder.itemView.getContext()
                : null;
        if (activity != null) {
            ad.unbindActivity(activity, new PlatformAd(this));
        }
        View adView = ad.getView();
        // Existing children are cleared before adding, so the frame holds only this ad's view; a
        // null ad view leaves the frame as it was.
        if (adView != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

}
