/*
 * Handles the result of a universal card fetch for UniversalPresenter. On success it keeps the
 * banner-type items, stores them on the presenter's widget and reports to the factory callback. It
 * then reports separately to the params listener, building one map per item. Both paths clear the
 * presenter's requesting flag, so the next requestData call can fetch again. onError forwards the
 * code and message, plus the request id when a response object is present.
 */
package universal.presenter;

import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.video.model.TextInfo;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalResponseHandler implements ApiCallback {

    private final UniversalPresenter presenter;
    private final IDPWidgetFactory.Callback callback;

    public UniversalResponseHandler(UniversalPresenter presenter, IDPWidgetFactory.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // Assumes the fetcher delivers a ListResponse; iterating below also needs getItems to
        // return a non-null list.
        ListResponse response = (ListResponse) obj;
        List<AdInfo> items = response.getItems();
        // keep only banner-type items
        List<AdInfo> list = new ArrayList<>();
        for (AdInfo item : items) {
            if (item.isBannerType()) {
                list.add(item);
            }
        }
        Logger.log(UniversalPresenter.TAG, StringHelper.newBuilder("universal interface response: ").append(list.size()).toString(), null);
        // With no banner items the callback hears of it, with -3, and the widget keeps its old
        // items. The listener below is told either way.
        if (list.size() == 0) {
            // Cleared in both branches, so a fetch with no banner items does not block the next
            // request.
            presenter.requesting = false;
            if (callback != null) {
                callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
            }
        } else {
            presenter.requesting = false;
            // presenter.widget must be set before the fetch. Its items are replaced wholesale, and
            // getApiDatas builds cards from this list.
            UniversalWidget widget = presenter.widget;
            widget.items = list;
            if (callback != null) {
                callback.onSuccess(widget);
            }
        }

        DPWidgetUniversalParams params = presenter.params;
        if (params != null && params.mListener != null) {
            // This reads the unfiltered items. With 3 items and none of banner type,
            // callback.onError(-3) runs above, yet this listener still gets onDPRequestSuccess.
            List<AdInfo> adInfos = response.getItems();
            if (adInfos.isEmpty()) {
                params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
                StringHelper.logWithCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "),
                        UniversalPresenter.TAG, null);
            } else {
                List<Map<String, Object>> dataList = new ArrayList<>();
                // A single map is created here. Each later pass works on whatever collectCovers
                // returned on the previous pass.
                Map<String, Object> map = new HashMap<>();
                for (AdInfo adInfo : adInfos) {
                    map.put("req_id", response.reqId);
                    map.put("group_id", adInfo.timestamp);
                    map.put("video_size", StringHelper.extractValue(map, "title", adInfo.advertiser, adInfo, "video_duration"));
                    map.put("category", adInfo.interactionType);
                    TextInfo textInfo = adInfo.reportInfo;
                    if (textInfo != null) {
                        // author_name is written only when the item has reportInfo.
                        map.put("author_name", textInfo.url);
                    }

                    map.put("content_type", adInfo.getMediaKind());
                    map.put("is_stick", adInfo.muted);
                    map = StringHelper.collectCovers(map, "cover_list", adInfo.imageInfos, dataList, map);
                }

                // The loop passes dataList only to collectCovers, so every entry handed to the
                // listener comes from that call.
                params.mListener.onDPRequestSuccess(dataList);
                for (int i = 0; i < dataList.size(); ) {
                    Map<String, Object> objectMap = dataList.get(i);
                    StringBuilder builder = StringHelper.builderOf("onDPRequestSuccess i = ", i, ", map = ");
                    // logs the entry and returns the next index
                    i = StringHelper.logMapAndAdvance(objectMap, builder, UniversalPresenter.TAG, null, i, 1);
                }
            }
        }
    }

    @Override
    public void onError(int code, String message, Object obj) {
        // A null obj casts without error and selects the branch below that has no map.
        BaseResponse response = (ListResponse) obj;
        Logger.log(UniversalPresenter.TAG, "universal interface error: " + code + ", " + message, null);
        // Cleared before any callbacks run, so a callback may start a new request straight away.
        presenter.requesting = false;
        if (callback != null) {
            callback.onError(code, message);
        }

        DPWidgetUniversalParams params = presenter.params;
        if (params != null && params.mListener != null) {
            if (response == null) {
                params.mListener.onDPRequestFail(code, message, null);
                Logger.log(UniversalPresenter.TAG,
                        StringHelper.appendToString(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message),
                        null);
            } else {
                // The listener map on error carries only the request id.
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", response.reqId);
                params.mListener.onDPRequestFail(code, message, map);
                StringBuilder message2 = new StringBuilder();
                message2.append("onDPRequestFail: code = ");
                StringHelper.appendAll(message2, code, ", msg = ", message, ", map = ");
                StringHelper.logMap(map, message2, UniversalPresenter.TAG, null);
            }
        }
    }
}
