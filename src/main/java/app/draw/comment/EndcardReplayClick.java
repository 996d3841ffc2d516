package app.draw.comment;

import android.view.View;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import app.sdk.dp.core.impl.ad.AdParam;
import app.sdk.dp.core.impl.log.EventReporter;
import app.sdk.dp.core.impl.model.Feed;
import app.ui.support.Logger;

import java.util.Map;

/**
 * Replay button on an ad end card: reports the replay, then returns the holder to its playing
 * layout and restarts the video ad.
 */
public class EndcardReplayClick implements View.OnClickListener {

    public final DrawAdHolder2 owner;
    public final AdCenter adItem;
    public final int position;

    public EndcardReplayClick(DrawAdHolder2 holder, AdCenter adItem, int position) {
        owner = holder;
        this.adItem = adItem;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AdEventBus eventBus = AdEventBus.getInstance();
        DrawAdHolder2 holder = owner;
        AdParam adInfo = holder.adInfo;
        Feed adData = holder.adData;
        String category = eventBus.getCategory(adInfo);
        String enterFrom = eventBus.getEnterFrom(adInfo);
        Map extra = adInfo == null ? null : adInfo.extraMap;
        EventReporter reporter = new EventReporter(category, "ad_endcard_replay", enterFrom, extra);
        reporter.put("ad_id", eventBus.getAdId(adInfo));
        // Without a feed the keys are still sent, with empty strings.
        reporter.put("request_id", adData != null ? adData.requestId : "");
        reporter.put("ad_ad_id", adData != null ? adData.adAdId : "");
        reporter.put("ad_cid", adData != null ? adData.adCid : "");
        reporter.send();

        Logger.d("sendEndcardReplay ad id = " + adInfo.adId);
        DrawAdHolder2 owner1 = owner;
        owner1.smallCardShown = false;
        owner1.overlayLayout.setVisibility(View.GONE);

        // Cards are hidden and flags reset before showCardsForProgress, so the progress-based
        // cards start from a cleared state before playback restarts.
        owner.hideCards();
        owner.resetFlags();
        owner.showCardsForProgress(adItem);

        owner.playVideoAd(true, adItem, position);
    }
}
