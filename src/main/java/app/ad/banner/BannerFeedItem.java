/*
 * Represents one banner in the SDK's element list, holding the current AdInfo, its params and a
 * lazily built BannerView. The constructor registers an event-bus listener that swaps feedData and
 * rebinds the view when an update event arrives. destroy removes that listener and removes the ad
 * from AdManager. The getters map AdInfo fields onto title, user name, time and count, and return
 * empty or zero values while no item is held.
 */
package app.ad.banner;

import ads.model.AdManager;
import app.event.model.NestedEvent;
import app.event.model.PairEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.video.model.AdInfo;
import app.ui.mvp.DpElementBase;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;

public class BannerFeedItem extends DpElementBase {
    public AdInfo feedData;
    public String sceneName;
    public DPWidgetBannerParams params;
    public BannerView view;
    // Rebinds the banner when the shown item is replaced or updated
    public EventSubscriber eventListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            // A PairEvent replaces the item only when its second entry's timestamp matches the
            // current item's; a null first entry clears the item and the banner. While feedData is
            // null nothing ever matches.
            if (event instanceof PairEvent) {
                PairEvent ev = (PairEvent) event;
                AdInfo thought = ev.first;
                if (ev.second == null) return;
                long key = ev.second.timestamp;
                if (feedData != null && key == feedData.timestamp) {
                    feedData = thought;
                    if (thought == null) {
                        if (view != null) view.bind(null, params, null);
                    } else if (view != null) {
                        // Events bind with the item's summary as the third argument, while getView
                        // binds with sceneName.
                        view.bind(thought, params, thought.summary);
                    }
                }
            } else if (event instanceof NestedEvent) {
                // A NestedEvent replaces the item whenever its inner value is non-null, with no
                // timestamp check; a null inner is ignored.
                AdInfo thought = ((NestedEvent) event).inner;
                if (thought != null) {
                    feedData = thought;
                    if (view != null) view.bind(thought, params, thought.summary);
                }
            }
        }
    };

    public BannerFeedItem(AdInfo feedData, DPWidgetBannerParams params, String sceneName) {
        this.feedData = feedData;
        this.params = params;
        this.sceneName = sceneName;
        // The bus holds eventListener, and through it this item, until destroy removes it.
        EventBus.getInstance().register(eventListener);
    }

    @Override
    public String getTitle() {
        return feedData == null ? "" : feedData.advertiser;
    }

    @Override
    public String getUserName() {
        if (feedData != null && feedData.reportInfo != null) {
            return feedData.reportInfo.url;
        }
        return "";
    }

    @Override
    public long getPublishTime() {
        // Multiplies expireTime by 1000L so the product is computed in long arithmetic; for
        // example 1700 gives 1700000.
        return feedData == null ? 0 : feedData.expireTime * 1000L;
    }

    @Override
    public int getCommentCount() {
        return feedData == null ? 0 : feedData.price;
    }

    @Override
    public View getView() {
        // The view is built once, on first request; events that arrive earlier only update
        // feedData, which this bind then picks up.
        if (view == null) {
            view = new BannerView(SolveVikUtils.appContext);
            view.bind(feedData, params, sceneName);
        }
        return view;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        List<IDPNativeData> nativeDataList = new ArrayList<>();
        if (feedData != null) {
            // The list holds one BannerDetailItem when an item is present and is empty otherwise.
            nativeDataList.add(new BannerDetailItem(feedData, sceneName, params));
        }
        return nativeDataList;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // The AdManager entry is removed using the params' hashCode() as its key.
            AdManager.getInstance().removeAd(params.hashCode());
        }
        EventBus bus = EventBus.getInstance();
        try {
            bus.subscribers.remove(eventListener);
        } catch (Throwable e) {
        }
    }

    @Override
    public void reportShow() {
        Analytics.sendShowEvent("video_banner", params.mComponentPosition, params.mScene, feedData, null);
    }
}
