package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.manager.loader.AdParam;

/**
 * Dislike callback for an express ad. Choosing a reason removes the ad through the manager, while
 * cancelling leaves it in place.
 */
public class ExpressDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final HeadlineAdManager manager;
    public final AdParam       ad;

    public ExpressDislikeListener(HeadlineAdManager manager, AdParam ad) {
        this.manager = manager;
        this.ad = ad;
    }

    @Override
    public void onShow() {
        ad.markShown();
    }

    @Override
    public void onCancel() {

    }

    /**
     * 用户选择不喜欢原因后，移除广告展示
     */
    @Override
    public void onSelected(int i, String option, boolean b) {
        manager.removeExpressAd(ad);
    }
}
