/*
 * Receives the result of a live-card page fetch and sends it to the presenter's view and to the
 * host's request listener. On success, it first closes out the request's timing record. It then
 * either hands the items to the view at once, or parks them in the presenter's pendingResponse and
 * schedules a CHECK_LOADING message for 500 ms later. After that it reports each item to the
 * listener as one key-value map. On error, it reports the code, sends the view a null list and
 * tells the listener, adding req_id when a response came back.
 */
package app.livecard.presenter;

import ads.model.AdManager;
import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.eventbus.EventBus;
import app.video.model.AdInfo;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.stream.setting.ConfigManager;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import android.os.SystemClock;

import com.bytedance.sdk.dp.IDPLiveCardListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCardLoadCallback implements ApiCallback {
    public final LiveCardPresenter presenter;
    /**
     * True when this load replaces the list rather than appending; loadPage always builds the
     * callback with false.
     */
    public final boolean isRefresh;

    public LiveCardLoadCallback(LiveCardPresenter newsPresenter, boolean isRefresh) {
        this.presenter = newsPresenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(Object object) {
        ListResponse response = (ListResponse) object;
        // Once any page has completed, the next loadPage requests "loadmore" with type 2 instead
        // of "open".
        presenter.firstPage = false;
        Logger.d("LiveCardPresenter", StringHelper.builder("news response: ").append(response.getItems().size()).toString(), null);
        presenter.loading = false;
        // A refresh turns ad waiting back on and drops any held response, so handleMessage cannot
        // later deliver a stale page.
        if (isRefresh) {
            presenter.adEnabled = true;
            presenter.pendingResponse = null;
        }
        if (presenter.reporter != null) {
            // The timing entry is keyed by this callback's hashCode, the same key loadPage stored
            // it under, and removing it keeps the map from growing. For example, a start of 10,000
            // ms and a reply at 10,350 ms reports 350 with code 0.
            LiveCardPresenter.RequestTiming requestTiming = presenter.getTiming(hashCode());
            presenter.pendingRequests.remove(hashCode());
            presenter.reporter.reportFeedLoad(SystemClock.elapsedRealtime() - requestTiming.startTime,
                    requestTiming.type, 0, presenter.params.mScene);
        }

        // The view gets the items at once when personalRecommend is 1, when ads are off for this
        // presenter, or when an ad is already cached for the category. Only in the remaining case
        // does delivery wait for the ad.
        boolean isAdOn = ConfigManager.getInstance().setting.personalRecommend == 1;

        if (isAdOn || !presenter.adEnabled ||
                AdManager.getInstance().isCached(presenter.category, 0)) {
            EventBus eventBus = EventBus.getInstance();
            try {
                // No ad wait is needed, so the subscriber that would trigger delayed delivery is
                // dropped; any throwable from the removal is ignored.
                eventBus.subscribers.remove(presenter.pendingCallback);
            } catch (Throwable ignored) {
            }
            presenter.loading = false;
            if (presenter.view != null) {
                ((ResultListener) presenter.view).onItemsLoaded(this.isRefresh, presenter.toObjectList(response.getItems()));
            }
        } else {
            // Hold the response back until the ad arrives or the delay runs out
            presenter.pendingResponse = new LiveCardPresenter.AdCardHolder(this.isRefresh, response);
            // The 500 ms message caps the wait: handleMessage delivers pendingResponse then, or
            // sooner if the matching event arrives first.
            presenter.handler.sendEmptyMessageDelayed(LiveCardPresenter.CHECK_LOADING, 500);
        }

        if (presenter.params != null && presenter.params.mListener != null) {
            List<AdInfo> infos = response.getItems();
            // An empty page counts as a failure with code -3 for the listener, and the per-item
            // reporting is skipped.
            if (infos.isEmpty()) {
                presenter.params.mListener.onDPRequestFail(-3,
                        AdRequestHelper.getErrorMessage(-3), null);
                StringHelper.logWithCode(-3,
                        new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "LiveCardPresenter", null);
                return;
            }

            List<Map<String, Object>> mapList = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            StringBuilder sb;
            for (AdInfo item : infos) {
                // Each map carries the response's req_id plus fields taken from the item;
                // author_name is added only when the item has reportInfo.
                map.put("req_id", response.reqId);
                map.put("group_id", item.timestamp);
                map.put("video_size", StringHelper.buildVideoSize(map, "title",
                        item.advertiser, item, "video_duration"));
                map.put("category", item.interactionType);
                if (item.reportInfo != null) {
                    map.put("author_name", item.reportInfo.url);
                }
                map.put("content_type", item.getMediaKind());

                map.put("is_stick", item.muted);

                // Adds the finished map to the list and continues with the returned map
                map = StringHelper.putCoverList(map,
                        "cover_list", item.imageInfos, mapList, map);
            }
            // The listener gets the whole list in one call, before the per-map logging runs.
            presenter.params.mListener.onDPRequestSuccess(mapList);
            for (int i = 0; i < mapList.size(); ) {
                sb = StringHelper.concatBuilder("onDPRequestSuccess i = ", i, ", map = ");
                // Logs the map and returns the next index
                i = StringHelper.logMapAndAdvance(mapList.get(i), sb, "LiveCardPresenter", null, i, 1);
            }
        }
    }

    @Override
    public void onError(int code, String msg, Object object) {
        ListResponse response = (ListResponse) object;
        StringHelper.appendAndLog(msg, StringHelper.concatBuilder("news error: ", code, ", "), "LiveCardPresenter", null);
        presenter.loading = false;
        if (presenter.reporter != null) {
            LiveCardPresenter.RequestTiming requestTiming = presenter.getTiming(hashCode());
            presenter.pendingRequests.remove(hashCode());
            presenter.reporter.reportFeedLoad(SystemClock.elapsedRealtime() - requestTiming.startTime,
                    requestTiming.type, code, presenter.params.mScene);
        }
        // A null list tells the view that the load failed.
        if (presenter.view != null) {
            ((ResultListener) presenter.view).onItemsLoaded(this.isRefresh, null);
        }

        if (presenter.params != null) {
            IDPLiveCardListener liveCardListener = presenter.params.mListener;
            if (liveCardListener != null) {
                // Without a response there is no req_id, so the listener gets a null map;
                // otherwise it gets a map holding only req_id.
                if (response == null) {
                    presenter.params.mListener.onDPRequestFail(code, msg, null);
                    Logger.d("LiveCardPresenter", StringHelper.appendToString(new StringBuilder()
                            .append("onDPRequestFail: code = "), code, ", msg = ", msg), null);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("req_id", response.reqId);
                    presenter.params.mListener.onDPRequestFail(code, msg, map);
                    StringBuilder sb = new StringBuilder();
                    sb.append("onDPRequestFail: code = ");
                    StringHelper.appendCodeAndMsg(sb, code, ", msg = ", msg, ", map = ");
                    StringHelper.logMap(map, sb, "LiveCardPresenter", null);
                }
            }
        }
    }
}
