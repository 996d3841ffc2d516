/*
 * Handles the outcome of a text-chain request for a `QuateTorLoader` and forwards it along two
 * paths: the widget factory callback and the draw listener in `controller.params`. On success,
 * banner-type items are stored on the widget (`controller.view`), any existing view is rebound,
 * and the callback receives the widget. The listener is then told about the unfiltered response as
 * a list of maps. On error, both receivers get the code and message, and the listener also gets
 * `req_id` when a response object exists. Every path clears `controller.requested`.
 */
package app.quatetor;

import ads.model.AdRequestHelper;
import app.video.model.AdInfo;
import app.video.model.TextInfo;
import app.ui.support.Logger;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.util.bytes2.StringHelper;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TextLinkPresenter implements ApiCallback {
    private final QuateTorLoader controller;
    private final IDPWidgetFactory.Callback callback;

    public TextLinkPresenter(QuateTorLoader controller, IDPWidgetFactory.Callback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object pResponse) {
        // The cast requires a `ListResponse`, and `getItems()` must not return null, because the
        // list is iterated below.
        ListResponse response = (ListResponse) pResponse;

        QuateTorLoader loader = this.controller;
        List<AdInfo> result = response.getItems();
        // Fails with a `NullPointerException` before any state is touched if the presenter was
        // built without a loader.
        Objects.requireNonNull(loader);
        ArrayList<AdInfo> data = new ArrayList();
        Iterator iterator = result.iterator();

        while(iterator.hasNext()) {
            AdInfo item = (AdInfo)iterator.next();
            // Only banner-type items reach the widget. For example, 5 items of which 2 are banners
            // give a widget with 2 items.
            if (item.isBannerType()) {
                data.add(item);
            }
        }

        Logger.log("TextLinkPresenter", StringHelper.startBuilder("text chain response: ").append(data.size()).toString(), null);
        // A response with no banner items is reported as error -3, even if the raw list had
        // entries. Either way requested is cleared, so a refresh can load again.
        if (data.size() == 0) {
            this.controller.requested = false;
            if (this.callback != null) {
                this.callback.onError(-3, AdRequestHelper.getErrorMessage(-3));
            }
        } else {
            this.controller.requested = false;
            // `controller.view` here is the `QuateTorWidget`, not the `QuateTorView`. Its items
            // are replaced whole. If `getView` has not run yet, it will bind this list itself
            // later.
            QuateTorWidget widget = this.controller.view;
            widget.items = data;
            if (widget.view != null) {
                widget.view.bind(data, widget.params, "open_sv_daoliu_card");
            }

            IDPWidgetFactory.Callback callback = this.callback;
            if (callback != null) {
                // The callback receives the widget, not the raw data.
                callback.onSuccess(this.controller.view);
            }
        }

        DPWidgetQuateTorParams params = this.controller.params;
        if (params != null && params.mListener != null) {
            // The listener path uses the unfiltered list. So 3 items with no banners give the
            // callback a -3 error while the listener still gets `onDPRequestSuccess` with entries
            // built from those 3 items.
            List<AdInfo> nativeData = response.getItems();
            if (nativeData.isEmpty()) {
                params.mListener.onDPRequestFail(-3, AdRequestHelper.getErrorMessage(-3), null);
                StringHelper.logFail(-3, new StringBuilder().append("onDPRequestFail: code = -3, msg = "), "TextLinkPresenter", null);
            } else {
                ArrayList<Map<String, Object>> mapList = new ArrayList();

                // One map is created before the loop and then replaced by whatever `putCoverList`
                // returns. `mapList` is handed to `putCoverList` on each pass, and it is the only
                // call here that receives `mapList` before `onDPRequestSuccess`.
                HashMap map = new HashMap();
                for (AdInfo item : nativeData) {
                    map.put("req_id", response.reqId);
                    map.put("group_id", item.timestamp);
                    map.put("video_size", StringHelper.getVideoSize(map, "title", item.advertiser, item, "video_duration"));
                    map.put("category", item.interactionType);
                    TextInfo info = item.reportInfo;
                    if (info != null) {
                        // When an item has no `reportInfo`, no `author_name` is put for it in this
                        // pass.
                        map.put("author_name", info.url);
                    }

                    map.put("content_type", item.getMediaKind());
                    map.put("is_stick", item.muted);
                    map = StringHelper.putCoverList(map, "cover_list", item.imageInfos, mapList, map);
                }

                params.mListener.onDPRequestSuccess(mapList);
                StringBuilder log = null;

                // logItem returns the next index
                for(int i = 0; i < mapList.size(); ) {
                    log = StringHelper.buildLog("onDPRequestSuccess i = ", i, ", map = ");
                    Map<String, Object> entry = mapList.get(i);
                    i = StringHelper.logItem(entry, log, "TextLinkPresenter", null, i, 1);
                }

            }
        }
    }

    @Override
    public void onError(int code, String message, Object response) {
        // A null response is allowed. Casting null succeeds, and a null response selects the plain
        // fail path below.
        BaseResponse baseResponse = (ListResponse)response;
        Logger.log("TextLinkPresenter", "text chain error: " + code + ", " + message, null);
        // Failure always clears requested, as the response paths in onSuccess do.
        this.controller.requested = false;
        IDPWidgetFactory.Callback callback = this.callback;
        if (callback != null) {
            callback.onError(code, message);
        }

        QuateTorLoader loader = this.controller;
        DPWidgetQuateTorParams params = loader.params;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // Without a response, the listener gets a null map. With one, it gets a map
                // holding only `req_id`.
                if (baseResponse == null) {
                    listener.onDPRequestFail(code, message, null);
                    Logger.log("TextLinkPresenter", StringHelper.formatFields(new StringBuilder().append("onDPRequestFail: code = "), code, ", msg = ", message), null);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("req_id", baseResponse.reqId);
                    loader.params.mListener.onDPRequestFail(code, message, map);
                    StringBuilder log2 = new StringBuilder();
                    log2.append("onDPRequestFail: code = ");
                    StringHelper.appendFields(log2, code, ", msg = ", message, ", map = ");
                    StringHelper.logMap(map, log2, "TextLinkPresenter", null);

                }
            }
        }
    }
}
