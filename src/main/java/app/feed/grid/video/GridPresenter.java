/*
 * Loads grid feed pages through DataFetcher, mixes ad placeholder Markers into the items, and
 * hands the merged list to the attached VideoActionCallback. On success, if the head ad is still
 * due and no ad can be inserted at index 0, the page is parked in pendingResponse and message 1 is
 * scheduled. Message 1 comes from that timeout or from adLoadListener when an ad with a matching
 * id loads, and handleMessage turns it into the deferred dispatch. The ad spacing state persists
 * across pages so spacing carries over into load-more, and a refresh resets all of it except
 * adPosition. Requests and ad fill failures are also reported to the listeners in gridParams.
 */
package app.feed.grid.video;

import ads.model.AdConfig;
import ads.model.AdEventBus;
import ads.model.AdManager;
import ads.model.AdRequest;
import ads.model.AdRequestHelper;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.StringEvent;
import app.video.model.AdInfo;
import app.video.model.Marker;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterView;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.feed.api.callback.RequestConfig;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.stream.setting.ConfigManager;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridPresenter extends BasePresenter
        implements MessageHandler.Callback2, MvpPresenter {
    private static final String TAG = "GridPresenter";

    /**
     * 在广告队列完成初始化后再去插入广告
     */
    public MessageHandler handler;
    /**
     * Holds a successful page whose dispatch waits for the first ad; a refresh success clears it,
     * and handleMessage clears it after delivering it.
     */
    public PendingResponse pendingResponse;
    /**
     * While true, loadData returns at once. A parked page keeps it true until message 1 arrives,
     * so no new request can start in the meantime.
     */
    public boolean loading;
    public DPWidgetGridParams gridParams;
    /**
     * Copied from adItem.type in setAdItem; adLoadListener compares event text against it.
     */
    public String adId;
    public String channelId;
    public AdRequest adItem;

    /**
     * Stays true until the first success, so only the first request is sent with action "open".
     */
    public boolean firstLoad = true;
    public boolean headAdPending = true;
    public boolean middleAdPending = true;
    /**
     * Counts feed items added since the last inserted ad. insertAds compares it with the
     * configured positions and resets it to 0 after each Marker.
     */
    public int itemsSinceAd = 0;
    // 当前条目位置，广告填充失败时上报
    public int adPosition = -1;

    public GridPresenter() {
        loading = false;
        // Bound to the main looper, so handleMessage and the deferred dispatch run on the main
        // thread.
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    public void setAdItem(AdRequest adItem) {
        this.adItem = adItem;
        if (adItem != null) {
            adId = adItem.type;
        }
    }

    @Override
    public void attachView(PresenterView view) {
        this.view = (VideoActionCallback) view;
        // Registered here so that an ad-load event can release a page parked by loadData.
        EventBus.getInstance().register(adLoadListener);
    }

    @Override
    public void detachView() {
        view = null;
        EventBus eventBus = EventBus.getInstance();
        try {
            // Any error from the removal is swallowed, so detach still goes on to clear the
            // handler's queue.
            eventBus.subscribers.remove(adLoadListener);
        } catch (Throwable ignored) {
        }
        // Drops a queued message 1, so a pending timeout does not fire after detach.
        handler.removeCallbacksAndMessages(null);
    }

    public void refresh(boolean useCache) {
        loadData(true, useCache, false);
    }

    public final void loadData(final boolean refresh, boolean useCache, final boolean append) {
        if (loading) {
            return;
        }
        loading = true;
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            Logger.log(TAG, "onDPRequestStart", null);
        }
        String loadType;
        if (firstLoad) {
            loadType = "open";
        } else {
            // For example, a later call with refresh false is sent as "loadmore".
            loadType = refresh ? "refresh" : "loadmore";
        }
        DataFetcher fetcher = DataFetcher.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ListResponse data = (ListResponse) result;
                firstLoad = false;
                Logger.log(TAG, "grid response: " + data.getItems().size(), null);
                // On refresh, ad spacing restarts from the head slot and any page still parked
                // from an earlier load is discarded.
                if (refresh) {
                    // 首次刷新和刷新都需要重新配置广告
                    headAdPending = true;
                    middleAdPending = true;
                    itemsSinceAd = 0;
                    pendingResponse = null;
                }
                // 在头部广告填充时，如果当前没有可以插入的广告，就先暂停，等待回调
                if (headAdPending && !AdManager.getInstance().canInsertAd(adItem, 0)) {
                    // With a delay of 1000 ms from AdConfig, the page is released after 1500 ms
                    // unless adLoadListener sends message 1 sooner. If that listener was already
                    // removed by an earlier immediate dispatch or a matched event, only this
                    // timeout releases the page.
                    pendingResponse = new PendingResponse(refresh, append, data);
                    long adMaxDelay = AdConfig.getInstance().getDelay();
                    handler.sendEmptyMessageDelayed(1, adMaxDelay + 500L);
                } else {
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        // The head ad no longer needs waiting for, so the listener is
                        // unsubscribed.
                        eventBus.subscribers.remove(adLoadListener);
                    } catch (Throwable ignored) {
                    }
                    // 已有广告时，就不用等待了
                    loading = false;
                    if (view != null) {
                        ((VideoActionCallback) view).onItemAction(0, refresh, append, insertAds(data.getItems()));
                    }
                }
                // Listener reporting runs whether the page was dispatched at once or parked.
                if (gridParams != null && gridParams.mListener != null) {
                    List<AdInfo> dramas = data.getItems();
                    // An empty page is reported to the listener as failure code -3, even though
                    // onSuccess was called.
                    if (dramas.isEmpty()) {
                        gridParams.mListener.onDPRequestFail(-3,
                                AdRequestHelper.getErrorMessage(-3), null);
                        Logger.log(TAG, "onDPRequestFail: code = -3, msg = "
                                + AdRequestHelper.getErrorMessage(-3), null);
                    } else {
                        List<Map<String, Object>> feedList = new ArrayList<>();
                        Map<String, Object> feedMap = new HashMap<>();
                        // One map per item, with fields taken from its AdInfo. A fresh map is
                        // created after each add, so list entries never share a map.
                        for (AdInfo bean : dramas) {
                            feedMap.put("req_id", data.reqId);
                            feedMap.put("group_id", bean.timestamp);
                            feedMap.put("video_size", bean.getVideoDuration());
                            feedMap.put("category", bean.interactionType);
                            if (bean.reportInfo != null) {
                                feedMap.put("author_name", bean.reportInfo.url);
                            }
                            feedMap.put("content_type", bean.getMediaKind());
                            feedMap.put("is_stick", bean.muted);
                            feedMap.put("title", bean.title);
                            feedMap.put("video_duration", bean.duration);
                            feedMap.put("cover_list", bean.imageInfos);
                            feedList.add(feedMap);
                            feedMap = new HashMap<>();
                        }
                        gridParams.mListener.onDPRequestSuccess(feedList);
                        // Logging only; the maps have already been delivered.
                        for (int i = 0; i < feedList.size(); i++) {
                            Map<String, Object> map = feedList.get(i);
                            Logger.log(TAG, "onDPRequestSuccess i = " + i + ", map = " + map, null);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg, Object result) {
                // The error result is cast to ListResponse; when it is null, the listener gets no
                // req_id map.
                BaseResponse data = (ListResponse) result;
                Logger.log(TAG, "grid error: " + code + ", " + msg, null);
                loading = false;
                if (view != null) {
                    ((VideoActionCallback) view).onItemAction(code, refresh, append, null);
                }
                if (gridParams != null && gridParams.mListener != null) {
                    if (data == null) {
                        gridParams.mListener.onDPRequestFail(code, msg, null);
                        Logger.log(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg, null);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", data.reqId);
                        gridParams.mListener.onDPRequestFail(code, msg, map);
                        Logger.log(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map, null);
                    }
                }
            }
        };
        RequestConfig config = RequestConfig.create();
        config.action = loadType;
        config.scene = gridParams.mScene;
        config.channel = channelId;
        config.cacheEnabled = useCache;
        fetcher.fetch(callback, config, null);
    }

    /**
     * Interleaves Markers with the items. Example with firstAdPos 3, followPos 5 and followSep 4
     * on a fresh list of items A to J gives A B M C D E F M G H I M J. The Markers land at 1-based
     * positions 3, 8 and 12: the head at firstAdPos, the middle followPos after it, and later ones
     * every followSep. A Marker is added before the item that triggers it, and that item is not
     * counted afterwards.
     */
    public final List<Object> insertAds(List<AdInfo> dramas) {
        if (dramas == null) {
            return null;
        }
        int firstAdPos = ConfigManager.getInstance().setting.firstAdPos;
        int followSep = ConfigManager.getInstance().setting.followSep;
        int followPos = ConfigManager.getInstance().setting.followPos;
        // Card style 2 uses its own set of ad position settings.
        if (gridParams != null && gridParams.mCardStyle == 2) {
            firstAdPos = ConfigManager.getInstance().setting.cardFirstAdPos;
            followSep = ConfigManager.getInstance().setting.cardFollowSep;
            followPos = ConfigManager.getInstance().setting.cardFollowPos;
        }
        List<Object> merged = new ArrayList<>();
        // adIndex 是广告的个数，用来索引广告，从0开始
        int adIndex = 0;
        for (AdInfo info : dramas) {
            itemsSinceAd += 1;
            // adPosition rises once per item and once per Marker, so it tracks the merged index
            // across pages, starting at 0 from its initial -1.
            adPosition += 1;
            if (headAdPending && itemsSinceAd >= firstAdPos) {
                // The head slot is used up even when no ad is available. Because itemsSinceAd is
                // then not reset, a later slot can trigger on the very next item.
                headAdPending = false;
                if (AdManager.getInstance().canInsertAd(adItem, adIndex)) {
                    itemsSinceAd = 0;
                    merged.add(new Marker());
                    adIndex += 1;
                    adPosition += 1;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!headAdPending && middleAdPending && itemsSinceAd >= followPos - 1) {
                middleAdPending = false;
                if (AdManager.getInstance().canInsertAd(adItem, adIndex)) {
                    itemsSinceAd = 0;
                    merged.add(new Marker());
                    adIndex += 1;
                    adPosition += 1;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!headAdPending && !middleAdPending && itemsSinceAd >= followSep - 1) {
                if (AdManager.getInstance().canInsertAd(adItem, adIndex)) {
                    itemsSinceAd = 0;
                    merged.add(new Marker());
                    adIndex += 1;
                    adPosition += 1;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            }
            merged.add(info);
        }
        return merged;
    }

    /**
     * 在信息流数据请求时，如果广告未填充，则等待广告的填充后再处理，
     * 超过等待时间后无论是否填充都会返回
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // Removes any other queued copy, so the timeout and the event path produce only one
            // dispatch.
            handler.removeMessages(1);
            loading = false;
            // The pendingResponse check makes a second message 1 a no-op. Without an ad, insertAds
            // reports a fill failure for the head slot instead of adding a Marker.
            if (view != null && pendingResponse != null) {
                Logger.log(TAG, "FeedApi.onApiSuccess: first ad come", null);
                ((VideoActionCallback) view).onItemAction(0, pendingResponse.refresh, pendingResponse.append, insertAds(pendingResponse.response.getItems()));
                pendingResponse = null;
            }
        }
    }

    /**
     * 暂时的数据响应，用在暂停分发情况下
     */
    public static class PendingResponse {
        /**
         * refresh and append are the values loadData was called with; handleMessage passes them on
         * unchanged.
         */
        public boolean refresh;
        public boolean append;
        public ListResponse response;

        public PendingResponse(boolean refresh, boolean append, ListResponse response) {
            this.refresh = refresh;
            this.append = append;
            this.response = response;
        }
    }

    public EventSubscriber adLoadListener = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof StringEvent) {
                StringEvent e = (StringEvent) event;
                // Events are ignored until setAdItem has supplied a non-null adId.
                if (adId != null) {
                    if (adId.equals(e.text)) {
                        // 广告加载了就移除掉超时的回调
                        handler.removeMessages(1);
                        EventBus eventBus = EventBus.getInstance();
                        try {
                            // The listener removes itself after the first match, so later pages
                            // can only be released by the timeout unless attachView registers it
                            // again.
                            eventBus.subscribers.remove(this);
                        } catch (Throwable ignored) {
                        }
                        // Sent through the handler instead of calling handleMessage directly, so
                        // the dispatch runs on the main looper.
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    };

    public final void reportAdFillFail(int firstAdPos, int followSep, int followPos) {
        // The AdEventBus report is sent on every failure. The gridParams listener is told only
        // when it is set and adItem is non-null, and it gets the ad id and the three position
        // settings in use.
        AdEventBus.getInstance().reportFillFail(adItem, firstAdPos, followSep, followPos, adPosition);
        if (gridParams != null && gridParams.mAdListener != null && adItem != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adItem.type);
            map.put("ad_first_pos", firstAdPos);
            map.put("ad_follow_sep", followSep);
            map.put("ad_follow_pos", followPos);
            gridParams.mAdListener.onDPAdFillFail(map);
        }
    }
}
