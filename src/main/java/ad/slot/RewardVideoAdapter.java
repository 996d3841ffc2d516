/*
 * Wraps a TTRewardVideoAd as an AbstractAd: init plays the video on an Activity, and the getters
 * delegate to Preconditions helpers on the same ad.
 */
package ad.slot;

import ads.model.AbstractAd;
import ads.model.AdRequest;
import app.sdk.content.feed.core.util.Preconditions;
import app.ui.support.Logger;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class RewardVideoAdapter extends AbstractAd {

    public TTRewardVideoAd rewardVideoAd;
    public RewardVideoAdapter(TTRewardVideoAd rewardVideoAd, AdRequest adRequest) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public void init(Context context) {
        // For a non-Activity Context, init only logs false and shows nothing.
        boolean isActivity = context instanceof Activity;
        Logger.log("AdLog-OpenRewardAd","show reward: " + isActivity, null);
        if (isActivity){
            // A null ad is skipped without error.
            if (rewardVideoAd != null){
                rewardVideoAd.showRewardVideoAd((Activity)context);
            }
        }
    }

    @Override
    public String getButtonText() {
        // The button text is the ad's request id from Preconditions.
        return Preconditions.getRequestId(rewardVideoAd);

    }

    @Override
    public Map<String, Object> getExtras() {
        return Preconditions.getMediaExtraInfo(rewardVideoAd);

    }

}
