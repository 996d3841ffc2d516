/*
 * Receives the result of an ad list request for the inner push widget. On success it keeps the
 * banner-type ads and hands the first one, wrapped in an InnerPushItem, to the widget factory
 * callback, or reports code -3 when none qualify. Then, separately, it reports the unfiltered
 * items to the listener in the session params. On error it forwards the code and message to both
 * the callback and the listener, adding the request id when a response object exists. Both paths
 * reset session.shown and read session.params and session.key.
 */
package app.dp.push;

import ads.model.AdRequestHelper;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InnerPushPresenter implements ApiCallback {
    /**
     * Shared with the caller; its shown flag is reset to false on every result that reaches the
     * callback.
     */
    public final PushItemInfo session;
    public final IDPWidgetFactory.Callback callback;

    public InnerPushPresenter(PushItemInfo session, IDPWidgetFactory.Callback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object response) {
        // A response that is not a ListResponse throws ClassCastException here.
        ListResponse listResponse = (ListResponse) response;

        List<AdInfo> list = listResponse.getItems();
        List<AdInfo> validList = new ArrayList<>();
        // Ads that are not banner-type (draw video) are dropped only here. The listener below still gets every ad from
        // the response.
        for (AdInfo video : list) {
            if (video.isBannerType()) {
                validList.add(video);
            }
        }
        Logger.d("PushPresenter", StringHelper.newBuilder("banner response: ").append(validList.size()).toString(), null);

        if (validList.size() == 0) {
            callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
        } else {
            // Reset before the callback runs, so the new item starts as not shown.
            session.shown = false;
            // Only the first banner ad is used; the other ads are dropped.
            callback.onSuccess(new InnerPushItem(validList.get(0), session.params, session.key));
        }
        PushItemInfo pushItem = session;
        if (pushItem.params != null && pushItem.params.mListener != null) {
            List<AdInfo> adInfos = listResponse.getItems();
            // Checks the full item list, so a response with only non-banner ads gives the callback
            // -3 but the listener a success.
            if (adInfos.isEmpty()) {
                pushItem.params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
                StringHelper.logFail(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "PushPresenter", null);
            } else {
                List<Map<String, Object>> mapList = new ArrayList<>();
                // Each ad writes into the map returned by putCoverList for the previous ad; the
                // first ad writes into this one.
                Map<String, Object> outerMap = new HashMap<>();
                for (AdInfo video : adInfos) {
                    Map<String, Object> innerMap = outerMap;
                    innerMap.put("req_id", listResponse.reqId);
                    innerMap.put("group_id", video.timestamp);
                    innerMap.put("video_size", StringHelper.buildVideoSize(innerMap, "title", video.advertiser, video, "video_duration"));
                    innerMap.put("category", video.interactionType);
                    // author_name is left out when reportInfo is null.
                    if (video.reportInfo != null) {
                        innerMap.put("author_name", video.reportInfo.url);
                    }
                    innerMap.put("content_type", video.getMediaKind());
                    innerMap.put("is_stick", video.muted);
                    outerMap = StringHelper.putCoverList(innerMap, "cover_list", video.imageInfos, mapList, innerMap);
                }
                // The listener gets the whole list at once, and logging follows.
                pushItem.params.mListener.onDPRequestSuccess(mapList);
                // the helper logs each entry and gives back the next index
                for (int i = 0; i < mapList.size(); ) {
                    StringBuilder logBuilder = StringHelper.buildMessage("onDPRequestSuccess i = ", i, ", map = ");
                    i = StringHelper.logMapEntry(mapList.get(i), logBuilder, "PushPresenter", null, i, 1);
                }
            }
        }
    }

    @Override
    public void onError(int code, String message, Object response) {
        // response may be null; it is cast to ListResponse, but only reqId is read.
        BaseResponse errorResponse = (ListResponse) response;
        StringHelper.logError(message, StringHelper.buildMessage("video single card error: ", code, ", "), "PushPresenter", null);
        // The reset and the callback happen before the listener check, so they run even when no
        // listener is set.
        session.shown = false;
        callback.onError(code, message);
        PushItemInfo pushItem = session;
        if (pushItem.params != null && pushItem.params.mListener != null) {
            // With no response the listener gets a null map; otherwise it gets a map holding only
            // req_id.
            if (errorResponse == null) {
                pushItem.params.mListener.onDPRequestFail(code, message, null);
                Logger.d("PushPresenter", StringHelper.buildFailMessage(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
            } else {
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("req_id", errorResponse.reqId);
                pushItem.params.mListener.onDPRequestFail(code, message, errorMap);
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("onDPRequestFail: code = ");
                StringHelper.appendFailMessage(logBuilder, code, ", msg = ", message, ", map = ");
                StringHelper.logMap(errorMap, logBuilder, "PushPresenter", null);
            }
        }
    }
}
