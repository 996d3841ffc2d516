package app.dp.video.card;

import app.net.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import ads.model.AdConfig;
import ads.model.AdManager;
import ads.model.AdRequestHelper;
import app.video.model.AdInfo;
import app.video.model.TextInfo;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles the result of one video card list request for the loader. It updates the loader's state,
 * answers the widget callback and informs the params listener when one is set.
 */
public class VideoCardPresenter3 implements ApiCallback {

    private static final String TAG = "VideoCardPresenter";

    public final VideoCardPresenter2 loader;
    public final IDPWidgetFactory.Callback callback;
    public final boolean isRefresh;
    public final int scene;

    public VideoCardPresenter3(VideoCardPresenter2 loader, IDPWidgetFactory.Callback callback,
            boolean isRefresh, int scene) {
        this.loader = loader;
        this.callback = callback;
        this.isRefresh = isRefresh;
        this.scene = scene;
    }

    /**
     * v must be a ListResponse, or the cast throws. An empty list goes to the callback as error -3
     * and nothing else runs.
     */
    @Override
    public void onResponse(Object v) {
        ListResponse response = (ListResponse) v;
        loader.isLoading = false;
        List<AdInfo> adInfos = response.getList();
        Logger.d(TAG, "video card response: " + adInfos.size(), null);
        if (adInfos.size() == 0) {
            callback.onError(-3, AdRequestHelper.getErrorMsg(-3));
        } else {
            // A refresh restarts paging from offset 0 and drops any result still held back, so a
            // stale page is not delivered later.
            if (isRefresh) {
                loader.isFirstPage = true;
                loader.hasMore = true;
                loader.offset = 0;
                loader.pendingResult = null;
            }
            // Only the first page waits for the ad slot. Later pages, and a first page whose ad is
            // already ready, go straight to the callback with a copy of the list.
            if (!loader.isFirstPage || AdManager.getInstance()
                    .isAdReady(loader.adCodeId, 0)) {
                VideoCardPresenter2.notifyLoadFinished(loader);
                loader.isRequesting = false;
                callback.onSuccess(
                        new VideoCardItem(new ArrayList<>(adInfos),
                                loader.prepareItems(loader.buildItems(adInfos)),
                                loader.params,
                                scene, loader.adCodeId, loader.extra));
            } else {
                // Hold the result back until the ad is ready or the wait time has passed
                loader.pendingResult = new VideoCardPresenter2.AdResult(isRefresh, response);
                // This branch leaves isRequesting set and skips notifyLoadFinished. Message 1 is
                // posted 500 ms after the configured ad wait, e.g. a 3000 ms wait gives 3500 ms.
                loader.handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getAdWaitTime() + 500L);
            }
            // The listener is told about the items whether they were delivered now or held back.
            DPWidgetVideoCardParams videoCardParams = loader.params;
            if (videoCardParams != null && videoCardParams.mListener != null) {
                List<AdInfo> list = response.getList();
                if (list.isEmpty()) {
                    loader.params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMsg(-3),  null);
                    Logger.d(TAG, "onDPRequestFail: code = -3, msg = " + AdRequestHelper.getErrorMsg(-3), null);
                    return;
                }
                List<Map<String, Object>> mapList = new ArrayList<>();
                // After each add a fresh map replaces this one, so no entry carries over to the
                // next item. author_name is left out when reportInfo is null.
                Map<String, Object> map = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    AdInfo adInfo = list.get(i);
                    map.put("req_id", response.reqId);
                    map.put("group_id", adInfo.timestamp);
                    map.put("video_size", StringHelper.putEntries(map, "title", adInfo.advertiser, adInfo,
                            "video_duration"));
                    map.put("category", adInfo.interactionType);
                    TextInfo reportInfo = adInfo.reportInfo;
                    if (reportInfo != null) {
                        map.put("author_name", reportInfo.url);
                    }
                    map.put("content_type", adInfo.getMediaKind());
                    map.put("is_stick", adInfo.muted);
                    map.put("cover_list", adInfo.imageInfos);
                    mapList.add(map);
                    // Each item gets its own map
                    map = new HashMap<>();
                }
                loader.params.mListener.onDPRequestSuccess(mapList);
                for (int j = 0; j < mapList.size(); j++) {
                    Logger.d(TAG, "onDPRequestSuccess i = " + j + ", map = " + mapList.get(j), null);
                }
            }
        }
    }

    /**
     * The request flag and notifyLoadFinished are handled before callback.onError, so the loader
     * state is already reset when the callbacks run.
     */
    @Override
    public void onError(int status, String error, Object v) {
        // v may be null. The listener then gets a null map, otherwise a map holding only req_id.
        BaseResponse response = (ListResponse) v;
        Logger.d(TAG, "video card error: " + status + ", " + error, null);
        loader.isRequesting = false;
        VideoCardPresenter2.notifyLoadFinished(loader);
        callback.onError(status, error);
        DPWidgetVideoCardParams videoCardParams = loader.params;
        if (videoCardParams != null && videoCardParams.mListener != null) {
            if (response == null) {
                videoCardParams.mListener.onDPRequestFail(status, error, null);
                Logger.d(TAG, "onDPRequestFail: code = " + status + ", msg = " + error, null);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.reqId);
                loader.params.mListener.onDPRequestFail(status, error, map);
                Logger.d(TAG, "onDPRequestFail: code = " + status + ", msg = " + error + ", map = " + map, null);
            }
        }
    }
}
