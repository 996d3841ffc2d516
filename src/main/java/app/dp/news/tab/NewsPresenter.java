/*
 * Loads news feed pages for a tab and inserts ad Marker placeholders into them before handing the
 * list to the attached view. loadNews sends one request at a time through DataFetcher. Its
 * callback either delivers the page at once or parks it in pendingAd until the first ad is ready.
 * Readiness is signalled by a matching StringEvent or by a delayed handler message, and both paths
 * end in handleMessage. insertAds keeps needFirstAd, needFollowAd, feedCountSinceAd and adPosition
 * across calls, so ad spacing carries from one page into the next.
 */
package app.dp.news.tab;

import ads.model.AdConfig;
import ads.model.AdManager;
import ads.model.AdEventBus;
import ads.model.AdRequest;
import ads.model.AdRequestHelper;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import solvevik.utils.SolveVikUtils;
import app.event.model.StringEvent;
import app.video.model.AdInfo;
import app.video.model.Marker;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.feed.api.callback.RequestConfig;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.stream.setting.ConfigManager;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.PresenterView;
import app.ui.mvp.MvpPresenter;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NewsPresenter extends BasePresenter implements MvpPresenter, MessageHandler.Callback2 {

    /**
     * Holds a fetched page that is waiting for the first ad, with the refresh flag to pass back to
     * onDataLoaded once it is released.
     */
    public static class PendingAd {
        public boolean isRefresh;
        public ListResponse response;

        public PendingAd(boolean isRefresh, ListResponse response) {
            this.isRefresh = isRefresh;
            this.response = response;
        }
    }

    /**
     * Timing entry for one in-flight request: its type (0 open, 1 refresh, 2 load more) and
     * elapsedRealtime at send, used to report load duration.
     */
    public static class RequestRecord {
        public int requestType;
        public long startTime;
    }

    /**
     * Set when a request is sent and cleared in both callbacks and in handleMessage; while it is
     * set, loadNews returns without doing anything.
     */
    public boolean isLoading = false;
    public String tabCategory;
    public DPWidgetNewsParams params;
    /**
     * Stays true until the first ad slot is reached, whether or not an ad was actually inserted
     * there.
     */
    public boolean needFirstAd = true;
    // true：尚未处理第二个广告位
    public boolean needFollowAd = true;
    /**
     * Feed items counted since the last inserted ad; reset only when a marker is added or on
     * refresh.
     */
    public int feedCountSinceAd = 0;
    /**
     * Index of the last slot (feed item or marker) across delivered pages, starting at -1 so the
     * first item is 0; sent with fill-failure reports.
     */
    public int adPosition = -1;
    // 从1开始
    public int pageIndex = 1;

    /**
     * Makes the next request an open (type 0, page 1); cleared only on a successful response, so a
     * failed open is retried as an open.
     */
    public boolean isFirstLoad = true;
    public PendingAd pendingAd;
    /**
     * Bound to the main looper with this presenter as callback, so message 1 is handled in
     * handleMessage on the UI thread.
     */
    public MessageHandler mainHandler = new MessageHandler(Looper.getMainLooper(), this);
    public Map<String, Object> extraParams;
    public AdRequest adRequest;
    /**
     * Ad code id that incoming StringEvents are compared against to detect that the first ad is
     * ready.
     */
    public String newsListAdCodeId;
    public FeedLoadLogger statsReporter;
    public boolean fromPreload = false;

    /**
     * Keyed by the hashCode of each request's callback; the callback removes its own entry when it
     * completes.
     */
    public Map<Integer, RequestRecord> requestRecords = new ConcurrentHashMap<>();

    /**
     * Keeps the given request, which may be null when params is null. When it is null and params
     * exist, it builds one from params, starts loading ad type 2 for it and keeps that instead.
     * The request's code id is then remembered for event matching.
     */
    public void updateAd(AdRequest adRequest) {
        if (adRequest != null || params == null) {
            this.adRequest = adRequest;
        } else {
            int flags = params.hashCode();
            AdRequest adRequest1 = new AdRequest(params.mScene);
            adRequest1.type = params.mNewsListAdCodeId;
            adRequest1.extras = extraParams;
            adRequest1.flags = flags;
            adRequest1.tag = tabCategory;
            DisplayUtils.setContext(SolveVikUtils.appContext);
            // Height is the screen width in dp, minus the padding on both sides.
            adRequest1.height = DisplayUtils.px2dp
                (DisplayUtils.screenWidth) - 2 * params.mPadding;
            adRequest1.width = 0;
            this.adRequest = adRequest1;
            AdManager.getInstance().loadAd(2, this.adRequest, params == null ? null : params.mAdListener);
        }
        if (this.adRequest != null) {
            newsListAdCodeId = this.adRequest.type;
        }
    }

    @Override
    public void detachView() {
        // Clears the view first so a callback still in flight finds no view and skips delivery.
        view = null;
        EventBus eventBus = EventBus.getInstance();
        // unregister; failures are ignored
        try {
            // Errors from removing the subscriber are swallowed so detaching cannot throw.
            eventBus.subscribers.remove(eventSubscriber);
        } catch (Throwable e) {
        }
        // Drops any queued message 1 so a parked page is not delivered after detach.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(PresenterView view) {
        // The view must implement DataLoadListener or this cast throws ClassCastException.
        this.view = (DataLoadListener) view;
        // Registering here is what lets the ad-ready event release a parked page early.
        EventBus.getInstance().register(eventSubscriber);
    }

    /**
     * Compares the text of each StringEvent with the current ad code id. On a match it cancels the
     * delayed timeout and removes itself so later events are ignored. It then sends message 1 at
     * once, and handleMessage delivers the parked page.
     */
    public EventSubscriber eventSubscriber = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof StringEvent) {
                StringEvent stringEvent = (StringEvent) event;
                if (newsListAdCodeId != null &&
                    newsListAdCodeId.equals(stringEvent.text)) {
                    mainHandler.removeMessages(1);
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.subscribers.remove(this);
                    } catch (Throwable e) {
                    }
                    mainHandler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * Returns a new list of the feed items with a Marker placed before each item where an ad slot
     * falls, or null for null input. The all-tag category gets a plain copy without markers and
     * leaves the counters untouched.
     */
    public final List<Object> insertAds(List<AdInfo> response) {
        if (response == null) {
            return null;
        }

        if (SolveVikUtils.isAllTag(tabCategory)) {
            List<Object> list = new ArrayList<>();
            for (AdInfo adInfo : response) {
                list.add(adInfo);
            }
            return list;
        }

        int firstAdPosition = ConfigManager.getInstance().setting.newsFirstAdPos;
        int adSpaceStyle = ConfigManager.getInstance().setting.newsFollowSep;
        int followExposePosition = ConfigManager.getInstance().setting.newsFollowPos;
        // The first ad may not go above the first item that is neither muted nor top-protected.
        // Example: newsFirstAdPos 2 with items 0 and 1 muted and item 2 normal gives position 3,
        // so firstAdPosition becomes 3. If every item is muted or protected, position becomes
        // size+1.
        if (needFirstAd) {
            int position = response.size();
            for (int i = 0; i < response.size(); i++) {
                AdInfo adInfo = response.get(i);
                if (!adInfo.muted && !adInfo.isTopProtected()) {
                    position = i;
                    break;
                }
            }
            position++;
            firstAdPosition = Math.max(firstAdPosition, position);
        }
        int adAddCount = 0;
        List<Object> list = new ArrayList<>();
        for (AdInfo adInfo : response) {
            feedCountSinceAd += 1;
            adPosition += 1;
            // A marker goes before the item whose count reaches firstAdPosition. For example, 3
            // from a zero count puts it before the third item, at list index 2. needFirstAd clears
            // even when shouldInsertAd refuses, so that slot is given up and reported, not
            // retried.
            if (needFirstAd && feedCountSinceAd >= firstAdPosition) {
                // 出第一个广告
                needFirstAd = false;
                if (AdManager.getInstance().shouldInsertAd(adRequest, adAddCount)) {
                    // Resetting the count and bumping adPosition for the marker keeps both in step
                    // with the output list; adAddCount tells shouldInsertAd how many ads this call
                    // has already placed.
                    feedCountSinceAd = 0;
                    list.add(new Marker());
                    adAddCount += 1;
                    adPosition += 1;
                } else {
                    reportFillFail(firstAdPosition, adSpaceStyle, followExposePosition);
                }
            } else if (!needFirstAd && needFollowAd && feedCountSinceAd >= followExposePosition - 1) {
                // 出第二个广告
                needFollowAd = false;
                if (AdManager.getInstance().shouldInsertAd(adRequest, adAddCount)) {
                    feedCountSinceAd = 0;
                    list.add(new Marker());
                    adAddCount += 1;
                    adPosition += 1;
                } else {
                    // On refusal the count is not reset, so the next rule's threshold may already
                    // be met on the following item.
                    reportFillFail(firstAdPosition, adSpaceStyle, followExposePosition);
                }
            } else if (!needFirstAd && !needFollowAd && feedCountSinceAd >= adSpaceStyle - 1) {
                // 出其它广告
                if (AdManager.getInstance().shouldInsertAd(adRequest, adAddCount)) {
                    feedCountSinceAd = 0;
                    list.add(new Marker());
                    adAddCount += 1;
                    adPosition += 1;
                } else {
                    reportFillFail(firstAdPosition, adSpaceStyle, followExposePosition);
                }
            }
            list.add(adInfo);
        }
        return list;
    }

    /**
     * Get-or-create by key; an unknown key gets a new zeroed record stored under it.
     */
    public final RequestRecord getRequestRecord(int key) {
        RequestRecord record = requestRecords.get(key);
        if (record == null) {
            record = new RequestRecord();
            requestRecords.put(key, record);
        }
        return record;
    }

    /**
     * Always reports the failed fill to AdEventBus with the current adPosition. The widget's ad
     * listener is told only when params, its listener and adRequest are all non-null, and it
     * receives the ad id and the three spacing settings.
     */
    public final void reportFillFail(int firstAdPosition, int adSpaceStyle, int followExposePosition) {
        AdEventBus.getInstance().reportFillFail(adRequest, firstAdPosition, adSpaceStyle, followExposePosition, adPosition);
        if (params != null && params.mAdListener != null) {
            if (adRequest == null) {
                return;
            }
            Map<String, Object> rawMap = new HashMap<>();
            rawMap.put("ad_id", adRequest.type);
            rawMap.put("ad_first_pos", firstAdPosition);
            rawMap.put("ad_follow_sep", adSpaceStyle);
            rawMap.put("ad_follow_pos", followExposePosition);
            params.mAdListener.onDPAdFillFail(rawMap);
        }
    }

    /**
     * Sends one feed request, and calls made while a request is in flight are dropped. The
     * listener's start callbacks fire before the request is built.
     */
    public final void loadNews(final boolean isRefresh, final String category, final int newsDataType) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        String action;
        if (isRefresh) {
            Logger.logDebug("NewsPresenter", "onDPRefreshStart", null);
            if (params != null && params.mListener != null) {
                params.mListener.onDPRefreshStart();
            }
        }
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger.logDebug("NewsPresenter", "onDPRequestStart", null);
        }
        final int requestType;
        // A first load takes precedence over refresh. Open resets to page 1, refresh advances
        // pageIndex, and load more reuses the current value, which is sent as loadCount.
        if (isFirstLoad) {
            action = "open";
            requestType = 0;
            pageIndex = 1;
        } else if (isRefresh) {
            action = "refresh";
            requestType = 1;
            pageIndex += 1;
        } else {
            action = "loadmore";
            requestType = 2;
        }
        String adId = null;
        // A placement id is sent only for the "__all__" category when the all-tag feature is on.
        if (SolveVikUtils.allTagEnabled &&
            category != null && category.equals("__all__")) {
            adId = AdManager.getInstance().getAdCodeId(adRequest);
        }
        ApiCallback<ListResponse> callback = new ApiCallback<ListResponse>() {
            @Override
            public void onSuccess(ListResponse response) {
                isFirstLoad = false;
                Logger.logDebug("NewsPresenter", "news response: " + response.getItems().size(), null);
                isLoading = false;
                // A refresh restarts ad placement from the first slot and drops any page still
                // waiting for the first ad.
                if (isRefresh) {
                    needFirstAd = true;
                    needFollowAd = true;
                    feedCountSinceAd = 0;
                    pendingAd = null;
                }
                if (statsReporter != null) {
                    // Inside the callback, hashCode() is the callback's own, matching the key
                    // under which its record was stored before fetching.
                    RequestRecord record = getRequestRecord(hashCode());
                    requestRecords.remove(hashCode());
                    long elapsed = SystemClock.elapsedRealtime() - record.startTime;
                    statsReporter.reportFeedLoad(elapsed, record.requestType, fromPreload ? 1 : 0, 0, NewsPresenter.this.params.mScene);
                }
                // Delivers now if the category is all-tag, the first slot is already past, or an
                // ad can be inserted at once; otherwise the page is parked. Example: a delay
                // setting of 1000 ms releases it after at most 1500 ms, or earlier if the ad-ready
                // event arrives.
                if (SolveVikUtils.isAllTag(category) || !needFirstAd || AdManager.getInstance().shouldInsertAd(adRequest, 0)) {
                    EventBus eventBus = EventBus.getInstance();
                    try {
                        eventBus.subscribers.remove(eventSubscriber);
                    } catch (Throwable e) {
                    }
                    isLoading = false;
                    if (view != null) {
                        ((DataLoadListener)view).onDataLoaded(isRefresh, insertAds(response.getItems()));
                    }
                } else {
                    // wait for the first ad before delivering the list
                    pendingAd = new PendingAd(isRefresh, response);
                    mainHandler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getDelay() + 500);
                }
                if (params != null && params.mListener != null) {
                    List<AdInfo> docList = response.getItems();
                    // An empty page still goes to the view, but the listener is told it failed
                    // with code -3.
                    if (docList.isEmpty()) {
                        params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
                        Logger.logDebug("NewsPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + AdRequestHelper.getErrorMessage(-3), null);
                    } else {
                        // One map per item; a fresh map is created after each add so the entries
                        // do not share contents.
                        List<Map<String, Object>> maps = new ArrayList<>();
                        Map<String, Object> commonParams = new HashMap<>();
                        for (AdInfo doc : docList) {
                            commonParams.put("req_id", response.reqId);
                            commonParams.put("group_id", doc.timestamp);
                            commonParams.put("title", doc.advertiser);
                            commonParams.put("video_duration", doc.duration);
                            commonParams.put("video_size", doc.getVideoDuration());
                            commonParams.put("category", doc.interactionType);
                            if (doc.reportInfo != null) {
                                commonParams.put("author_name", doc.reportInfo.url);
                            }
                            commonParams.put("content_type", doc.getMediaKind());
                            commonParams.put("is_stick", doc.muted);
                            commonParams.put("cover_list", doc.imageInfos);
                            maps.add(commonParams);
                            commonParams = new HashMap<>();
                        }
                        params.mListener.onDPRequestSuccess(maps);
                        for (int i = 0; i < maps.size(); i++) {
                            Logger.logDebug("NewsPresenter", "onDPRequestSuccess i = " + i + ", map = " + maps.get(i), null);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String msg, ListResponse response) {
                Logger.logDebug("NewsPresenter", "news error: " + code + ", " + msg, null);
                isLoading = false;
                if (statsReporter != null) {
                    RequestRecord record = getRequestRecord(hashCode());
                    requestRecords.remove(hashCode());
                    long elapsed = SystemClock.elapsedRealtime() - record.startTime;
                    statsReporter.reportFeedLoad(elapsed, record.requestType, fromPreload ? 1 : 0, code, NewsPresenter.this.params.mScene);
                }
                // The view is called with a null list so it still learns that the request ended.
                if (view != null) {
                    ((DataLoadListener)view).onDataLoaded(isRefresh, null);
                }
                if (params != null && params.mListener != null) {
                    // The request id is passed on only when the error carried a response.
                    if (response == null) {
                        params.mListener.onDPRequestFail(code, msg, null);
                        Logger.logDebug("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg, null);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("req_id", response.reqId);
                        params.mListener.onDPRequestFail(code, msg, map);
                        Logger.logDebug("NewsPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map, null);
                    }
                }
            }
        };
        // The start time is recorded before the fetch so either callback can measure elapsed time
        // from this point.
        RequestRecord record = getRequestRecord(callback.hashCode());
        record.startTime = SystemClock.elapsedRealtime();
        record.requestType = requestType;
        RequestConfig reqConfig = RequestConfig.create();
        reqConfig.placementId = adId;
        reqConfig.responseKey = category;
        reqConfig.action = action;
        reqConfig.loadCount = pageIndex;
        // Type 2 targets the single_feed url and type 1 the default one; any other value sends no
        // request. Both branches read params.mScene, so params must be set by then.
        if (newsDataType == 2) {
            reqConfig.url = "single_feed";
            reqConfig.requestKey = params.mScene;
            DataFetcher.getInstance().fetch(callback, reqConfig, extraParams);
        } else if (newsDataType == 1) {
            reqConfig.requestKey = params.mScene;
            DataFetcher.getInstance().fetch(callback, reqConfig, extraParams);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Reached from the timeout or from the ad-ready event. Removing other queued 1s and
        // clearing pendingAd after delivery means a second trigger finds nothing to deliver.
        if (msg.what == 1) {
            mainHandler.removeMessages(1);
            isLoading = false;
            if (view != null && pendingAd != null) {
                Logger.logDebug("NewsPresenter", "news msg: first ad come", null);
                ((DataLoadListener)view).onDataLoaded(pendingAd.isRefresh, insertAds(pendingAd.response.getItems()));
                pendingAd = null;
            }
        }
    }
}
