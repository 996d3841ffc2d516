/*
 * Runs at most one fetch of universal cards at a time and tells the params listener when a request
 * starts. The requesting flag is shared with UniversalResponseHandler, which clears it when the
 * fetch succeeds or fails. params must be set before requestData runs, because the request reads
 * its scene and article level.
 */
package universal.presenter;

import app.feed.api.callback.RequestConfig;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.ui.support.Logger;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class UniversalPresenter {

    public static final String TAG = "UniversalPresenter";

    /**
     * Cleared only by UniversalResponseHandler. While it is true, further requestData calls return
     * without fetching.
     */
    public boolean requesting = false;
    public UniversalWidget widget;
    public DPWidgetUniversalParams params;

    public void requestData(IDPWidgetFactory.Callback callback) {
        // This check comes before requesting is set, so a null callback never blocks later calls.
        // UniversalWidget.refresh passes null, so that call only logs.
        if (callback == null) {
            Logger.log(TAG, "UniversalPresenter IDPWidgetFactory.Callback is null", null);
            return;
        }

        if (requesting) {
            return;
        }

        requesting = true;
        if (params != null && params.mListener != null) {
            params.mListener.onDPRequestStart(null);
            Logger.log(TAG, "onDPRequestStart", null);
        }

        DataFetcher fetcher = DataFetcher.getInstance();
        // The handler gets this presenter so it can clear requesting and fill widget.items.
        UniversalResponseHandler responseHandler = new UniversalResponseHandler(this, callback);
        RequestConfig request = RequestConfig.create();
        request.responseKey = "open_sv_daoliu_card";
        request.url = "video_universal_interface";
        request.requestKey = params.mScene;
        request.articleLevel = params.mArticleLevel.getLevel();
        fetcher.fetch(responseHandler, request, null);
    }
}
