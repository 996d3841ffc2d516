/*
 * Handles the end card's replay click: it reports an "ad_endcard_replay" event and then takes the
 * holder from the end card back to playing the ad. The report pairs the bus's category, scene and
 * ad id with fields from the holder's AdInfo.
 */
package app.draw.comment;

import android.view.View;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import ads.model.AdRequest;
import app.video.model.AdInfo;
import sdk.shared.common.internal.core.event.EventReporter;
import app.ui.support.Logger;

import java.util.Map;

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
        AdRequest adInfo = holder.adRequest;
        AdInfo adData = holder.adData;
        String category = eventBus.getCategory(adInfo);
        String enterFrom = eventBus.getScene(adInfo);
        // A null request gives the reporter null extras; a null AdInfo gives empty strings for the
        // three fields below.
        Map extra = adInfo == null ? null : adInfo.extras;
        EventReporter reporter = new EventReporter(category, "ad_endcard_replay", enterFrom, extra);
        reporter.put("ad_id", eventBus.getAdId(adInfo));
        // The fields are mapped as written: request_id takes title, ad_ad_id takes appName and
        // ad_cid takes brand.
        reporter.put("request_id", adData != null ? adData.title : "");
        reporter.put("ad_ad_id", adData != null ? adData.appName : "");
        reporter.put("ad_cid", adData != null ? adData.brand : "");
        reporter.send();

        Logger.debug("sendEndcardReplay ad id = " + (adInfo != null ? adInfo.type : null));
        DrawAdHolder2 owner1 = owner;
        // Clears the small-card state and hides the overlay before the cards are rebuilt.
        owner1.smallCardShown = false;
        owner1.overlayLayout.setVisibility(View.GONE);

        // Cards are hidden and flags reset before showCardsForProgress sets them up for adItem
        // again; only then does playback restart at position.
        owner.hideCards();
        owner.resetFlags();
        owner.showCardsForProgress(adItem);

        owner.playVideoAd(true, adItem, position);
    }
}
