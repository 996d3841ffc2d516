/*
 * Starts a single-card load: it picks a report name from the scene, builds a VideoCardRequest,
 * tells the host listener the request started, and asks DataFetcher for content with a
 * VideoSingleCardCallback that later delivers the card or error.
 */
package app.video.singlecard;

import android.text.TextUtils;

import app.sdk.dp.core.feed.net.DataFetcher;
import app.feed.api.callback.RequestConfig;
import app.ui.support.Logger;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class VideoSingleCardPresenter {
    public String eventName;

    public void loadCard(DPWidgetVideoSingleCardParams params, IDPWidgetFactory.Callback callback, int displayMode) {
        String scene = params == null ? "" : params.mScene;
        // eventName falls back to open_sv_daoliu_card when the scene lookup yields null or empty;
        // a null params uses an empty scene.
        eventName = SolveVikUtils.getSvValue(scene);
        if (TextUtils.isEmpty(eventName)) {
            eventName = "open_sv_daoliu_card";
        }

        VideoCardRequest request = new VideoCardRequest();
        request.displayMode = displayMode;
        request.params = params;
        request.reportName = eventName;
        // Without a factory callback nothing is fetched and no start is reported.
        if (callback == null) {
            Logger.log("VideoSingleCardPresenter", "VideoSingleCardPresenter IDPWidgetFactory.Callback is null", null);
            return;
        }
        if (request.loading) return;
        request.loading = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger.log("VideoSingleCardPresenter", "onDPRequestStart", null);
        }

        // Display mode 0 requests the video_pop source; any other value uses video_single_card.
        String category = request.displayMode == 0 ? "video_pop" : "video_single_card";
        DataFetcher fetcher = DataFetcher.getInstance();
        VideoSingleCardCallback cardCallback = new VideoSingleCardCallback(request, callback);
        RequestConfig config = RequestConfig.create();
        config.source = category;
        config.category = request.reportName;
        config.scene = scene;
        if (request.params != null) {
            // Cover size is forwarded only when params exist.
            config.width = request.params.mCoverWidth;
            config.height = request.params.mCoverHeight;
        }
        fetcher.fetch(cardCallback, config, null);
    }
}
