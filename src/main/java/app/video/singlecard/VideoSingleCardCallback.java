/*
 * Receives the outcome of a single-card fetch and relays it twice: to the widget factory callback,
 * as a VideoSingleCard built from the first item or as an error, and, when params carry a
 * listener, to that host listener as request success or failure data. The shared VideoCardRequest
 * supplies params, display mode and report name, and has its loading flag cleared when a card is
 * delivered or an error arrives.
 */
package app.video.singlecard;

import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoSingleCardCallback implements ApiCallback {
    public final VideoCardRequest request;
    public final IDPWidgetFactory.Callback callback;

    public VideoSingleCardCallback(VideoCardRequest request, IDPWidgetFactory.Callback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object r) {
        ListResponse response = (ListResponse) r;
        List<AdInfo> feedItemList = response.getItems();

        Logger.log("VideoSingleCardPresenter", StringHelper.newBuilder("video single card response: ").append(feedItemList.size()).toString(), null);

        // An empty list is reported to the factory callback as code -3 with the helper's message
        // for that code.
        if (feedItemList.size() == 0) {
            callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
        } else {
            request.loading = false;
            // Only the first item becomes a card; displayMode is passed as the card's position.
            callback.onSuccess(new VideoSingleCard(request.displayMode, feedItemList.get(0), request.params, request.reportName));
        }

        if (request.params == null || request.params.mListener == null) {
            return;
        }
        List<AdInfo> list = response.getItems();
        // The listener hears of an empty list separately, with no data map.
        if (list.isEmpty()) {
            request.params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
            StringHelper.logWithCode(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "VideoSingleCardPresenter", null);
            return;
        }
        List<Map<String, Object>> maps = new ArrayList<>();
        // One map is created before the loop and each pass writes its item's fields into whatever
        // map putCoverList last returned; putCoverList also receives the maps list that the
        // listener then receives.
        Map<String, Object> map = new HashMap<>();
        for (AdInfo xiguaFeedItem : list) {
            map.put("req_id", response.reqId);
            map.put("group_id", xiguaFeedItem.timestamp);
            map.put("video_size", StringHelper.resolveVideoSize(map, "title", xiguaFeedItem.advertiser, xiguaFeedItem, "video_duration"));
            map.put("category", xiguaFeedItem.interactionType);
            if (xiguaFeedItem.reportInfo != null) {
                map.put("author_name", xiguaFeedItem.reportInfo.url);
            }
            map.put("content_type", xiguaFeedItem.getMediaKind());
            map.put("is_stick", xiguaFeedItem.muted);
            map = StringHelper.putCoverList(map, "cover_list", xiguaFeedItem.imageInfos, maps, map);
        }
        request.params.mListener.onDPRequestSuccess(maps);

        // Logs each map sent to the listener; the index advances by whatever logAndAdvance returns
        // for i with step 1.
        for (int i = 0; i < maps.size(); i = StringHelper.logAndAdvance(maps.get(i), StringHelper.newLogBuilder("onDPRequestSuccess i = ", i, ", map = "), "VideoSingleCardPresenter", null, i, 1)) {
        }
    }

    @Override
    public void onError(int code, String msg, Object r) {
        // A null response passes the cast, which the null branch below handles.
        BaseResponse response = (ListResponse) r;
        StringHelper.logError(msg, StringHelper.newLogBuilder("video single card error: ", code, ", "), "VideoSingleCardPresenter", null);

        request.loading = false;
        // The factory callback is told of the error before, and regardless of, any host listener.
        callback.onError(code, msg);

        if (request.params == null || request.params.mListener == null) return;
        if (response == null) {
            request.params.mListener.onDPRequestFail(code, msg, null);
            Logger.log("VideoSingleCardPresenter", StringHelper.buildFailMessage(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", msg), null);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("req_id", response.reqId);
        // With a response, the listener also gets its req_id.
        request.params.mListener.onDPRequestFail(code, msg, map);
        StringBuilder builder = new StringBuilder();
        builder.append("onDPRequestFail: code = ");
        StringHelper.appendCodeAndMsg(builder, code, ", msg = ", msg, ", map = ");
        StringHelper.logMap(map, builder, "VideoSingleCardPresenter", null);
    }
}
