/*
 * Turns an ad list response into a VideoCardItem for the widget factory callback, inserting Marker
 * slots for ads between entries at configured positions. A StringEvent whose text matches
 * requestTag posts MSG_TIMEOUT to the main-looper handler. handleMessage then delivers adResult to
 * callback, and delivers nothing if adResult is null. Placement counters are fields, so spacing
 * carries over across successive insertPlaceholders calls; release detaches the subscriber and
 * drops queued messages.
 */
package app.dp.video.card;

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import ads.model.AdEventBus;
import ads.model.AdManager;
import ads.model.AdRequest;
import android.os.Looper;
import android.os.Message;
import app.event.model.StringEvent;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.stream.setting.ConfigManager;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;
import app.video.model.AdInfo;
import app.video.model.Marker;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCardPresenter2 implements MessageHandler.Callback2 {

    private static final int MSG_TIMEOUT = 1;
    public int cardType;
    public DPWidgetVideoCardParams cardParams;
    public boolean pending = false;
    /**
     * needFirst and needSecond select the placement stage: first slot, then second slot, then
     * repeated spacing.
     */
    public boolean needFirst = true;
    public boolean needSecond = true;
    /**
     * itemsSinceAd counts entries since the last marker. listIndex is the zero-based position of
     * the latest element in the combined output, and starts at -1 so the first entry lands at 0.
     */
    public int itemsSinceAd = 0;
    public int listIndex = -1;
    /**
     * Bound to the main looper, so handleMessage runs on the main thread.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public IDPWidgetFactory.Callback callback;
    public String requestTag;
    public AdResult adResult;
    public AdRequest adRequest;
    public AdRequest adRequest2;
    public String sourceName;

    public EventSubscriber subscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof StringEvent) {
                StringEvent stringEvent = (StringEvent) event;
                if (requestTag != null && requestTag.equals(stringEvent.text)) {
                    // Any delayed message already queued is cancelled before an immediate one is
                    // posted, and the subscriber removes itself, so this tag triggers delivery
                    // once.
                    handler.removeMessages(MSG_TIMEOUT);
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.subscribers.remove(this);
                    } catch (Throwable e) {
                        // failures while unsubscribing are ignored
                    }
                    handler.sendEmptyMessage(MSG_TIMEOUT);
                }
            }
        }
    };
    public boolean enabled = true;

    public static void release(VideoCardPresenter2 presenter) {
        EventBus eventBus = EventBus.getInstance();
        EventSubscriber subscriber = presenter.subscriber;
        try {
            eventBus.subscribers.remove(subscriber);
        } catch (Throwable e) {
            // failures while unsubscribing are ignored
        }
        presenter.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_TIMEOUT) {
            handler.removeMessages(MSG_TIMEOUT);
            pending = false;
            if (adResult != null) {
                Logger.d("VideoCardPresenter", "video card msg: first ad come", null);
                if (callback != null) {
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.subscribers.remove(subscriber);
                    } catch (Throwable e) {
                        // failures while unsubscribing are ignored
                    }
                    handler.removeCallbacksAndMessages(null);
                    // The item gets an unfiltered copy of the response entries, plus the display
                    // list with interactive entries removed and markers inserted.
                    callback.onSuccess(new VideoCardItem(
                            new ArrayList<>(adResult.response.getItems()),
                            insertPlaceholders(filterAds(adResult.response.getItems())),
                            cardParams, cardType, adRequest, sourceName));
                }
                // adResult is cleared even when no callback is set, so a result is consumed by at
                // most one message.
                adResult = null;
            }
        }
    }

    public final List<AdInfo> filterAds(List<AdInfo> list) {
        // Null or empty input is returned as is, not copied.
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<AdInfo> results = new ArrayList<>();
        for (AdInfo adInfo : list) {
            if (adInfo != null && !adInfo.isInteractiveType()) {
                results.add(adInfo);
            }
        }
        return results;
    }

    // Inserts an ad marker at the configured first position, then after each follow separation.
    public final List<Object> insertPlaceholders(List<AdInfo> list) {
        if (list == null) {
            return null;
        }
        // With firstAdPos 3, followAdPos 4 and followAdSep 5 on a fresh presenter, markers go
        // before entries 3, 6 and 10. itemsSinceAd reaches 3 at entry 3 and resets to 0, and the
        // entry after a marker is not counted. It then reaches 3 (followAdPos - 1) at entry 6 and
        // 4 (followAdSep - 1) at entry 10.
        int firstAdPos = ConfigManager.getInstance().setting.videoCardFirstAdPos;
        int followAdSep = ConfigManager.getInstance().setting.videoCardFollowSep;
        int followAdPos = ConfigManager.getInstance().setting.videoCardFollowPos;
        // adCount restarts at 0 on each call and is the index passed to canInsertAt.
        int adCount = 0;
        List<Object> results = new ArrayList<>();
        for (AdInfo adInfo : list) {
            itemsSinceAd++;
            listIndex++;
            if (needFirst && itemsSinceAd >= firstAdPos) {
                needFirst = false;
                if (AdManager.getInstance().canInsertAt(adRequest, adCount)) {
                    adCount++;
                    itemsSinceAd = 0;
                    results.add(new Marker());
                    listIndex++;
                } else {
                    // A refused first or second slot still ends that stage, without resetting
                    // itemsSinceAd.
                    reportFillFail(firstAdPos, followAdSep, followAdPos);
                }
            } else if (!needFirst && needSecond && itemsSinceAd >= followAdPos - 1) {
                needSecond = false;
                if (AdManager.getInstance().canInsertAt(adRequest, adCount)) {
                    adCount++;
                    itemsSinceAd = 0;
                    results.add(new Marker());
                    listIndex++;
                } else {
                    reportFillFail(firstAdPos, followAdSep, followAdPos);
                }
            } else if (!needFirst && !needSecond && itemsSinceAd >= followAdSep - 1) {
                if (AdManager.getInstance().canInsertAt(adRequest, adCount)) {
                    adCount++;
                    itemsSinceAd = 0;
                    results.add(new Marker());
                    listIndex++;
                } else {
                    reportFillFail(firstAdPos, followAdSep, followAdPos);
                }
            }
            results.add(adInfo);
        }
        return results;
    }

    /**
     * Always reports to the ad event bus with the current listIndex. The host ad listener is told
     * only when the card params, that listener and adRequest are all present, with ad_id carrying
     * adRequest.type.
     */
    public final void reportFillFail(int firstAdPos, int followAdSep, int followAdPos) {
        AdEventBus.getInstance().reportFillFail(adRequest, firstAdPos, followAdSep, followAdPos, listIndex);
        if (cardParams != null && cardParams.mAdListener != null) {
            Map<String, Object> data = new HashMap<>();
            if (adRequest != null) {
                data.put("ad_id", adRequest.type);
            } else {
                return;
            }
            data.put("ad_first_pos", firstAdPos);
            data.put("ad_follow_sep", followAdSep);
            data.put("ad_follow_pos", followAdPos);
            cardParams.mAdListener.onDPAdFillFail(data);
        }
    }

    /**
     * Holds the list response that handleMessage turns into a card item.
     */
    public static class AdResult {
        public ListResponse response;

        public AdResult(boolean isFirst, ListResponse response) {
            this.response = response;
        }
    }
}
