/*
 * Fetches a related-news list for the current item with a signed POST and puts ad placeholders
 * between the returned items before passing them to the attached view. If a response arrives while
 * the first ad is still pending and cannot be filled yet, it is parked in pendingResult. Message
 * 11 releases it, either after 500 ms or at once when cancelListener sees a StringEvent whose text
 * equals tag. The ad counters and the two pending flags outlive each call, so ad spacing carries
 * on from one page of results to the next. attachView registers the listener, and detachView
 * unregisters it and drops queued messages.
 */
package app.news.detail;

import ads.model.AdEventBus;
import ads.model.AdManager;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.eventbus.Event;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.stream.setting.ConfigManager;
import app.ui.env.SdkContext;
import app.event.model.StringEvent;
import app.video.model.AdInfo;
import app.sdk.content.core.base.model.AdItem;
import ads.model.AdRequest;
import ads.model.AdRequestHelper;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterView;
import app.signing.HttpPostClient;
import app.feed.api.callback.FeedResponseCallback;
import app.feed.api.callback.RequestConfig;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.ui.support.CryptoUtils;
import app.ui.support.DeviceInfo;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;
import solvevik.utils.SolveVikUtils;
import app.util.bytes2.StringHelper;

import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewsRelatedPresenter extends BasePresenter implements MvpPresenter, MessageHandler.Callback2 {
    /**
     * Compared with each StringEvent's text; while null, no event can release a parked result.
     */
    public String tag;
    /**
     * Stays true until the first ad slot has been tried, whether it filled or not; while true,
     * onSuccess may park the result.
     */
    public boolean firstAdPending = true;
    public boolean secondAdPending = true;
    public VideoItem newsParams;
    /**
     * Blocks overlapping requests; it is cleared on success, on error, or when message 11 is
     * handled.
     */
    public boolean requesting = false;
    /**
     * Counts items since the last inserted ad; only a successful insertion resets it, so a failed
     * slot keeps counting toward the next check.
     */
    public int itemsSinceAd = 0;
    /**
     * Running output index that counts both items and ads; it starts at -1 so the first item gets
     * 0.
     */
    public int itemPosition = -1;
    public AdRequest adModel;
    public RelatedResult pendingResult;
    /**
     * Bound to the main looper, so message 11 and the delivery of a parked result run on the UI
     * thread.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public EventSubscriber cancelListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof StringEvent) {
                StringEvent se = (StringEvent) event;
                // A matching event cancels the 500 ms wait; the listener removes itself, so one
                // registration releases at most one parked result.
                if (tag != null && tag.equals(se.text)) {
                    // The delayed message is dropped before the immediate one is sent, so the
                    // parked result is not handled twice.
                    handler.removeMessages(11);
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.subscribers.remove(this);
                    } catch (Throwable ignored) {
                    }
                    handler.sendEmptyMessage(11);
                }
            }
        }
    };

    public void loadRelatedNews() {
        if (newsParams == null) return;
        if (newsParams.params == null) return;
        if (newsParams.feedItem == null) return;
        // A second call while a request is in flight, or while a result is parked, does nothing.
        if (requesting) return;
        requesting = true;
        long gid = newsParams.lastUpdateTime;
        // Falls back to the feed item's timestamp only when lastUpdateTime is 0 and the item is
        // clickable; a value that is still 0 sends no root_gid.
        if (gid == 0 && newsParams.feedItem.clickable) {
            gid = newsParams.feedItem.timestamp;
        }
        String category = newsParams.sourceName;
        long groupId = newsParams.feedItem.timestamp;
        long itemId = newsParams.feedItem.itemId;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                ListResponse listResponse = (ListResponse) data;
                Logger.debug("NewsDetailPresenter", StringHelper.builderOf("NewsRelated.onApiSuccess: ")
                        .append(listResponse.getItems().size()).toString(), null);

                if (firstAdPending) {
                    // Asks whether slot index 0 can be filled right now; if not, delivery waits
                    // for the ad or the delay.
                    boolean canInsert = AdManager.getInstance().canInsertAd(adModel, 0);
                    if (!canInsert) {
                        // Hold the result until the first ad arrives or the delay runs out
                        pendingResult = new RelatedResult(listResponse);
                        handler.sendEmptyMessageDelayed(11, 500);
                        return;
                    }
                }

                // Only reached when no wait is needed; on the parked path the listener stays
                // registered so an event can release the result.
                EventBus eventBus = EventBus.getInstance();
                try {
                    eventBus.subscribers.remove(cancelListener);
                } catch (Throwable ignored) {
                }
                requesting = false;
                if (view != null) {
                    ((NewsDetailView) view).onRefresh(insertAds(listResponse.getItems()));
                }
            }

            @Override
            public void onError(int error, String message, Object data) {
                // Every failure, including the missing-host case below, gives the view null and
                // clears requesting.
                ListResponse listResponse = (ListResponse) data;
                StringHelper.logError(message, StringHelper.joinToBuilder("NewsRelated.onApiFailure: ", error, ", "),
                        "NewsDetailPresenter", null);
                requesting = false;
                if (view != null) {
                    ((NewsDetailView) view).onRefresh(null);
                }
            }
        };
        // The API host is the content server setting; without one the request fails at once, as DataFetcher's do.
        if (GlobalConfig.serverUrl == null) {
            callback.onError(-1, AdRequestHelper.getErrorMessage(-1), null);
            return;
        }
        // The two %s receive groupId and itemId; for example 42 and 7 give a path ending in
        // /related/v1/42/7/.
        String url = String.format(StringHelper.withApiHost(new StringBuilder(GlobalConfig.serverUrl), "/data/stream/related/v1/%s/%s/"),
                groupId, itemId);
        HttpPostClient request = new HttpPostClient();
        request.url = url;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", CryptoUtils.generateToken());
        HashMap<String, String> params = new HashMap<>();
        String uuid = DeviceInfo.getDeviceId();
        String nonce = CryptoUtils.randomId();
        // Taken from the server-synchronised clock; the same value goes into the signature and
        // into the timestamp param, so the two always match.
        String timestamp = StringHelper.timestampOf(ServerTimeClock.instance.getCurrentTime(), 1000L);
        // Built from the nonce and timestamp that are sent below, so the server can check the
        // signature against them.
        String signature = CryptoUtils.sha1Sorted(nonce, GlobalConfig.appKey, timestamp);
        String token = InitHelper.getInstance().getAccessToken();
        params.put("sdk_version", "2.9.1.8");
        params.put("vod_version", SdkContext.getVodVersion());
        params.put("signature", signature);
        params.put("timestamp", timestamp);
        params.put("nonce", nonce);
        params.put("partner", GlobalConfig.partner);
        params.put("access_token", token);
        params.put("dt", DeviceInfo.getModel());
        params.put("os_api", "" + Build.VERSION.SDK_INT);
        params.put("ac", SdkContext.getNetworkAccess(SolveVikUtils.appContext));
        params.put("uuid", uuid);
        params.put("openudid", DeviceInfo.getOpenUdid());
        params.put("imsi", DeviceInfo.getImsi());
        params.put("type", "" + SolveVikUtils.getNetworkTypeCode(SolveVikUtils.appContext));
        params.put("os", "Android");
        params.put("os_version", DeviceInfo.getOsVersion());
        params.put("device_brand", DeviceInfo.getBrand());
        params.put("clientVersion", NumberFormatter.getAppVersion());
        Locale locale = Locale.getDefault();
        Object[] size = new Object[2];
        // The screen size is refreshed before each dimension is read; the values are formatted as
        // width*height, for example 1080*2340.
        DisplayUtils.updateScreenSize(SolveVikUtils.appContext);
        size[0] = DisplayUtils.screenWidth;
        DisplayUtils.updateScreenSize(SolveVikUtils.appContext);
        size[1] = DisplayUtils.screenHeight;
        params.put("resolution", String.format(locale, "%d*%d", size));
        params.put("category", category);
        if (gid > 0) {
            params.put("root_gid", String.valueOf(gid));
        }
        request.params = params;
        // Added through addParam after the params map has been assigned.
        request.addParam("device_id", DeviceInfo.getDeviceId());
        request.addParam("format", "json");
        request.addParam("count", "10");
        request.postAsync(new FeedResponseCallback(RequestConfig.create(), null, callback));
    }

    @Override
    public void handleMessage(Message msg) {
        // Clears requesting even when nothing is parked; a parked result is delivered once and
        // then released.
        if (msg.what == 11) {
            handler.removeMessages(11);
            requesting = false;
            if (view != null && pendingResult != null) {
                Logger.debug("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come", null);
                ((NewsDetailView) view).onRefresh(insertAds(pendingResult.response.getItems()));
                pendingResult = null;
            }
        }
    }

    @Override
    public void detachView() {
        this.view = null;
        EventBus eventBus = EventBus.getInstance();
        try {
            eventBus.subscribers.remove(cancelListener);
        } catch (Throwable ignored) {
        }
        // Drops any pending message 11, so a parked result is never delivered after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(PresenterView view) {
        this.view = (NewsDetailView) view;
        EventBus.getInstance().register(cancelListener);
    }

    /**
     * Adds one AdItem before an item when a slot is due. The first slot needs itemsSinceAd >=
     * adPos, the second needs followPos - 1, and each later one needs followSep - 1. Trace with
     * adPos 3, followPos 5, followSep 4, ten items and every ad filled: 1, 2, A, 3, 4, 5, 6, A, 7,
     * 8, 9, A, 10. If items is null, the method returns null.
     */
    public final List<Object> insertAds(List<AdInfo> items) {
        if (items == null) return null;
        int adPos = ConfigManager.getInstance().setting.firstAdPos;
        int followSep = ConfigManager.getInstance().setting.followSep;
        int followPos = ConfigManager.getInstance().setting.followPos;
        // A video item's related list takes the card style's three ad positions (as the grid feed picks them
        // for its card style); which items the first commit's flag meant is not shown, so this choice is ours.
        if (newsParams != null && newsParams.feedItem != null && newsParams.feedItem.videoFlag) {
            adPos = ConfigManager.getInstance().setting.cardFirstAdPos;
            followSep = ConfigManager.getInstance().setting.cardFollowSep;
            followPos = ConfigManager.getInstance().setting.cardFollowPos;
        }

        List<Object> newItems = new ArrayList();
        // Counts ads inserted in this call only, and is passed to canInsertAd as the slot index.
        int insertCount = 0;
        for (AdInfo item : items) {
            itemsSinceAd++;
            itemPosition++;
            // An adPos of zero or less makes the first item trigger the first slot.
            if (firstAdPending && itemsSinceAd >= adPos) {
                // The flag is cleared before the fill check, so a failed first slot is not
                // retried; the next check moves on to the second slot.
                firstAdPending = false;
                boolean canInsert = AdManager.getInstance().canInsertAd(adModel, insertCount);
                if (canInsert) {
                    itemsSinceAd = 0;
                    newItems.add(new AdItem());
                    itemPosition++;
                    insertCount++;
                } else {
                    // A failed slot only reports; no placeholder is added and itemsSinceAd keeps
                    // growing.
                    reportAdFillFail(adPos, followSep, followPos);
                }
            } else if (!firstAdPending && secondAdPending && itemsSinceAd >= followPos - 1) {
                secondAdPending = false;
                boolean canInsert = AdManager.getInstance().canInsertAd(adModel, insertCount);
                if (canInsert) {
                    itemsSinceAd = 0;
                    newItems.add(new AdItem());
                    itemPosition++;
                    insertCount++;
                } else {
                    reportAdFillFail(adPos, followSep, followPos);
                }
            } else if (!firstAdPending && !secondAdPending && itemsSinceAd >= followSep - 1) {
                boolean canInsert = AdManager.getInstance().canInsertAd(adModel, insertCount);
                if (canInsert) {
                    itemsSinceAd = 0;
                    newItems.add(new AdItem());
                    itemPosition++;
                    insertCount++;
                } else {
                    reportAdFillFail(adPos, followSep, followPos);
                }
            }
            newItems.add(item);
        }
        return newItems;
    }

    /**
     * Always reports to AdEventBus with the current itemPosition; the listener callback runs only
     * when the params, the listener and adModel are all present.
     */
    public final void reportAdFillFail(int adPos, int followSep, int followPos) {
        AdEventBus.getInstance().reportFillFail(adModel, adPos, followSep, followPos, itemPosition);
        if (newsParams != null && newsParams.params != null
                && newsParams.params.mAdListener != null && adModel != null) {
            HashMap<String, Object> stateMap = new HashMap<>();
            stateMap.put("ad_id", adModel.type);
            stateMap.put("ad_first_pos", adPos);
            stateMap.put("ad_follow_sep", followSep);
            stateMap.put("ad_follow_pos", followPos);
            newsParams.params.mAdListener.onDPAdFillFail(stateMap);
        }
    }

    /**
     * Holds a response parked while waiting for the first ad, until handleMessage delivers it.
     */
    public static class RelatedResult {
        public ListResponse response;

        public RelatedResult(ListResponse response) {
            this.response = response;
        }
    }
}
