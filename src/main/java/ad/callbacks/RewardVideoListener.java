/*
 * Passes reward video events on to the AdParam and the HeadlineAdManager. The manager's isLoading
 * flag serves as the reward marker. onVideoComplete sets it and onRewardVerify overwrites it with
 * the verification result. onAdClose reads it to either report exposure and clear it, or report a
 * failed open. Closing also removes the holder's id from rewardVideoAds and closes the holder.
 * When the config's automatedTest is on, showing the ad writes the holder's params to a text file
 * named after positionName.
 */
package ad.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.clientconfig.ClientConfig;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class RewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final HeadlineAdManager manager;
    public final AdParam adHolder;
    public final TTRewardVideoAd rewardAd;

    public RewardVideoListener(HeadlineAdManager manager, AdParam shadowAd, TTRewardVideoAd rewardAd) {
        this.manager = manager;
        this.adHolder = shadowAd;
        this.rewardAd = rewardAd;
    }

    @Override
    public void onAdShow() {
        adHolder.markShown();
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Video : onAdShow");
        HashMap<String, String> map = adHolder.params;
        // Only in automated-test mode: type, sid, code, agent and strategyName, plus the local
        // show time, are written to <ext path>/<positionName>.txt.
        if (ClientConfig.getInstance().automatedTest) {
            StringBuilder str = StringHelper.newBuilder("type = ").append(AdLogger.mapValue(map, "type")).append("\n")
                    .append("sid = ").append(AdLogger.mapValue(map, "sid")).append("\n")
                    .append("code = ").append(AdLogger.mapValue(map, "code")).append("\n")
                    .append("plamform = ").append(AdLogger.mapValue(map, "agent")).append("\n")
                    .append("StrategyName = ").append(AdLogger.mapValue(map, "strategyName")).append("\n");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            str.append("showtime = ").append(sdf.format(new Date(System.currentTimeMillis()))).append("\r\n");

            String str2 = str.toString();
            String mapValue = AdLogger.mapValue(map, "positionName");
            AdLogger.writeFile(Utils.get_ext_path() + "/" + mapValue + ".txt", str2);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineExpress      type=")
                .append(rewardAd.getInteractionType()).toString());

        // Interaction type 3 gets a short toast before the click is reported.
        if (rewardAd.getInteractionType() == 3) {
            Toast.makeText(AdManager.getShared().application, "正在跳转...", Toast.LENGTH_SHORT).show();
        }

        adHolder.onClicked2();
    }

    @Override
    public void onAdClose() {
        AdLogger.logError(KOMM.TAG, "HeadlineExpress      onVideo close");
        // The flag lives on the manager, not the holder, so it is cleared here to keep the next
        // video from starting with this one's reward state.
        if (manager.isLoading) {
            adHolder.reportExposure();
            manager.isLoading = false;
        } else {
            AdParam shadowAd = adHolder;
            if (!shadowAd.finished && !shadowAd.failed) {
                shadowAd.onOpenFailed("", "", "", "Video is not Reward");
            }
        }

        // This cleanup runs whether or not the reward was earned.
        manager.rewardVideoAds.remove(adHolder.getId());
        adHolder.close();
    }

    @Override
    public void onVideoComplete() {
        manager.isLoading = true;
        AdLogger.logError(KOMM.TAG, "HeadlineExpress      onVideoComplete");
    }

    @Override
    public void onVideoError() {
        AdLogger.logError(KOMM.TAG, "HeadlineExpress      onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        AdLogger.logInfo(KOMM.TAG,
                "HeadlineExpress      rewardVerify=" + rewardVerify
                        + ",rewardAmount=" + rewardAmount
                        + ",rewardName=" + rewardName);

        // If this arrives after onVideoComplete, a false result undoes the flag, and onAdClose
        // then reports "Video is not Reward".
        manager.isLoading = rewardVerify;
        // onReward is called whatever the verification result.
        adHolder.onReward();
    }

    @Override
    public void onSkippedVideo() {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      Skip video");
        // A skip counts as a failure only when no reward flag is set; in that case the user also
        // sees a toast.
        if (!manager.isLoading) {
            AdParam shadowAd = adHolder;
            if (!shadowAd.finished && !shadowAd.failed) {
                shadowAd.onOpenFailed("", "", "", "Video skip");
            }

            Toast.makeText(AdManager.getShared().application, "视频跳过没有奖励哦", Toast.LENGTH_SHORT).show();
        }
    }
}
