/*
 * Receives the list response for a banner request and routes it to two listeners. The widget
 * callback gets a BannerFeedItem for the first banner-type item, or error -3. The params'
 * mListener gets the raw item data as maps, or a failure. Both paths clear BannerState.loading
 * before calling the widget callback, and onError forwards the code and message, adding the
 * request id when a response is present.
 */
package app.ad.banner;

import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.video.model.AdInfo;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPresenter implements ApiCallback {
    public final BannerState state;
    public final IDPWidgetFactory.Callback callback;

    public BannerPresenter(BannerState state, IDPWidgetFactory.Callback callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object apiResponse) {
        ListResponse res = (ListResponse) apiResponse;
        List<AdInfo> items = res.getItems();
        List<AdInfo> list = new ArrayList<>();
        // Items that are not banner-type (draw video) are dropped, and only the first one is shown.
        for (AdInfo item : items) {
            if (item.isBannerType()) {
                list.add(item);
            }
        }
        Logger.log("BannerPresenter", "banner response: " + list.size(), null);
        // If no item is valid, this clears loading and reports error -3 to the widget callback.
        // mListener hears of the response below either way.
        if (list.size() == 0) {
            state.loading = false;
            callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
        } else {
            state.loading = false;
            // The state's reqId is passed as the BannerFeedItem's sceneName argument.
            callback.onSuccess(new BannerFeedItem(list.get(0), state.params, state.reqId));
        }

        BannerState s = state;
        if (s.params != null && s.params.mListener != null) {
            // This check uses the unfiltered items. With three items of which one is banner-type,
            // the widget callback gets that one item while mListener receives maps for all three.
            // With only non-banner items, the callback gets -3 but mListener still gets success.
            List<AdInfo> data = res.getItems();
            if (data.isEmpty()) {
                s.params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
                Logger.log("BannerPresenter", "onDPRequestFail: code = -3, msg = " + AdRequestHelper.getErrorMessage(-3), null);
            } else {
                List<Map<String, Object>> listDraw = new ArrayList<>();
                // One map instance is reused across items and replaced by whatever putCoverList
                // returns; listDraw is filled only through that call before it is handed to
                // onDPRequestSuccess.
                HashMap map = new HashMap();
                for (AdInfo item : data) {
                    map.put("req_id", res.reqId);
                    map.put("group_id", item.timestamp);
                    map.put("video_size", StringHelper.getVideoSize(map, "title", item.advertiser, item,
                            "video_duration"));
                    map.put("category", item.interactionType);
                    if (item.reportInfo != null) {
                        map.put("author_name", item.reportInfo.url);
                    }
                    map.put("content_type", item.getMediaKind());
                    map.put("is_stick", item.muted);
                    map = StringHelper.putCoverList(map, "cover_list", item.imageInfos, listDraw, map);
                }
                s.params.mListener.onDPRequestSuccess(listDraw);
                for (int i = 0, size = listDraw.size(); i < size; i++) {
                    Map<String, Object> entry = listDraw.get(i);
                    Logger.log("BannerPresenter", "onDPRequestSuccess i = " + i + ", map = " + entry, null);
                }
            }
        }
    }

    @Override
    public void onError(int errcode, String errmsg, Object apiResponse) {
        // The response is read only for its reqId; a null response sends the failure to mListener
        // with a null map.
        BaseResponse res = (ListResponse) apiResponse;
        Logger.error("BannerPresenter", "video single card error: " + errcode + ", " + errmsg, null);
        // loading is cleared before the widget callback, so the state is already idle by the time
        // the callback runs.
        state.loading = false;
        callback.onError(errcode, errmsg);
        BannerState s = state;
        if (s.params != null && s.params.mListener != null) {
            if (res == null) {
                s.params.mListener.onDPRequestFail(errcode, errmsg, null);
                Logger.log("BannerPresenter", "onDPRequestFail: code = " + errcode + ", msg = " + errmsg, null);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", res.reqId);
                s.params.mListener.onDPRequestFail(errcode, errmsg, map);
                Logger.log("BannerPresenter", "onDPRequestFail: code = " + errcode + ", msg = " + errmsg + ", map = " + map, null);
            }
        }
    }
}
