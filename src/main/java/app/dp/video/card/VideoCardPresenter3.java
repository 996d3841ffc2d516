/*
 * Receives the result of a video card list request and passes it to two parties: the widget
 * factory callback, which gets a VideoCardItem or an error, and the optional listener on the card
 * params, which gets one map of fields per item or a failure. On success, the loader's state
 * decides whether the item is delivered now or held in loader.adResult while message 1 is posted
 * to loader.handler. A refresh resets the loader's ad state first. Errors clear the pending flag,
 * release the loader and report to both parties.
 */
package app.dp.video.card;

import app.feed.sdk.core.api.listener.ApiCallback;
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

public class VideoCardPresenter3 implements ApiCallback {

    private static final String TAG = "VideoCardPresenter";

    /**
     * Shared loader whose flags, ad request, handler and held result this callback reads and
     * changes.
     */
    public final VideoCardPresenter2 loader;
    public final IDPWidgetFactory.Callback callback;
    /**
     * When true, a successful response resets the loader's ad state before delivery.
     */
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
     * v must be a ListResponse, or the cast throws. An empty list goes to the callback, and to the
     * params listener when one is set, as error -3.
     */
    @Override
    public void onSuccess(Object v) {
        ListResponse response = (ListResponse) v;
        List<AdInfo> adInfos = response.getItems();
        Logger.d(TAG, "video card response: " + adInfos.size(), null);
        // An empty list clears pending and reports -3 to the factory callback without releasing
        // the loader; the params listener is told further down.
        if (adInfos.size() == 0) {
            loader.pending = false;
            callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
        } else {
            // A refresh sets both need flags, zeroes the item counter and drops any held result,
            // so ad placement starts over for the new list.
            if (isRefresh) {
                loader.needFirst = true;
                loader.needSecond = true;
                loader.itemsSinceAd = 0;
                loader.adResult = null;
            }
            // Delivery happens now when the first ad is not needed or AdManager reports the ad at
            // index 0 ready for the loader's request.
            if (!loader.needFirst || AdManager.getInstance()
                    .isAdReady(loader.adRequest, 0)) {
                VideoCardPresenter2.release(loader);
                loader.pending = false;
                // The raw items go in as a new list, next to a second list that is filtered and
                // then given placeholders by the loader.
                callback.onSuccess(
                        new VideoCardItem(new ArrayList<>(adInfos),
                                loader.insertPlaceholders(loader.filterAds(adInfos)),
                                loader.cardParams,
                                scene, loader.adRequest, loader.sourceName));
            } else {
                // Hold the result back until the ad is ready or the wait time has passed
                loader.adResult = new VideoCardPresenter2.AdResult(isRefresh, response);
                // This branch leaves pending set and skips release. Message 1 is
                // posted 500 ms after the configured ad wait, e.g. a 3000 ms wait gives 3500 ms.
                loader.handler.sendEmptyMessageDelayed(1, AdConfig.getInstance().getDelay() + 500L);
            }
        }
        // The params listener is notified on every success path, including when delivery to the
        // factory callback is held back.
        DPWidgetVideoCardParams videoCardParams = loader.cardParams;
        if (videoCardParams != null && videoCardParams.mListener != null) {
            List<AdInfo> list = response.getItems();
            // An empty list gives the listener failure -3 with no map and ends the method.
            if (list.isEmpty()) {
                loader.cardParams.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3),  null);
                Logger.d(TAG, "onDPRequestFail: code = -3, msg = " + AdRequestHelper.getErrorMessage(-3), null);
                return;
            }
            List<Map<String, Object>> mapList = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                AdInfo adInfo = list.get(i);
                map.put("req_id", response.reqId);
                map.put("group_id", adInfo.timestamp);
                // StringHelper.putEntries receives this map, the title key, the advertiser, the
                // item and the video_duration key; its return value is stored under video_size.
                map.put("video_size", StringHelper.putEntries(map, "title", adInfo.advertiser, adInfo,
                        "video_duration"));
                map.put("category", adInfo.interactionType);
                TextInfo reportInfo = adInfo.reportInfo;
                // author_name is left out of the map when the item has no report info.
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
            // The listener gets the maps in the same order as the response items.
            loader.cardParams.mListener.onDPRequestSuccess(mapList);
            for (int j = 0; j < mapList.size(); j++) {
                Logger.d(TAG, "onDPRequestSuccess i = " + j + ", map = " + mapList.get(j), null);
            }
        }
    }

    @Override
    public void onError(int status, String error, Object v) {
        // A null v casts fine and leads to the null branch below; any other type than ListResponse
        // throws.
        BaseResponse response = (ListResponse) v;
        Logger.d(TAG, "video card error: " + status + ", " + error, null);
        // The pending flag is cleared and the loader released before either party is told of the
        // error.
        loader.pending = false;
        VideoCardPresenter2.release(loader);
        callback.onError(status, error);
        DPWidgetVideoCardParams videoCardParams = loader.cardParams;
        if (videoCardParams != null && videoCardParams.mListener != null) {
            // Without a response the failure carries no map; with one, the map holds only the
            // request id.
            if (response == null) {
                videoCardParams.mListener.onDPRequestFail(status, error, null);
                Logger.d(TAG, "onDPRequestFail: code = " + status + ", msg = " + error, null);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.reqId);
                loader.cardParams.mListener.onDPRequestFail(status, error, map);
                Logger.d(TAG, "onDPRequestFail: code = " + status + ", msg = " + error + ", map = " + map, null);
            }
        }
    }
}
