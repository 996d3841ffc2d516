/*
 * Starts one text-chain data request at a time. It tells the params' draw listener that the
 * request has begun, then asks DataFetcher for items in the fixed card category and source, using
 * the params' scene and article level. A TextLinkPresenter created for each call receives the
 * result together with this loader and the caller's callback.
 */
package app.quatetor;

import app.sdk.dp.core.feed.net.DataFetcher;
import app.feed.api.callback.RequestConfig;
import app.ui.support.Logger;
import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class QuateTorLoader {
    public DPWidgetQuateTorParams params;
    public QuateTorWidget view;

    /**
     * Keeps one load in flight: set here and cleared by TextLinkPresenter when the answer or the
     * failure arrives, so calls in between return at once.
     */
    public boolean requested = false;

    public void load(IDPWidgetFactory.Callback callback) {
        if (requested) {
            return;
        }
        requested = true;
        if (params != null) {
            IDPDrawListener listener = params.mListener;
            if (listener != null) {
                // The start event is sent before the fetch, so the listener hears it even when the
                // answer comes back at once.
                listener.onDPRequestStart(null);
                Logger.log("TextLinkPresenter", "onDPRequestStart", null);
            }
        }
        DataFetcher fetcher = DataFetcher.getInstance();
        // The presenter keeps this loader so it can clear requested when the request ends.
        TextLinkPresenter presenter = new TextLinkPresenter(this, callback);
        RequestConfig request = RequestConfig.create();
        request.category = "open_sv_daoliu_card";
        request.source = "video_text_chain";
        request.scene = params.mScene;
        request.articleLevel = params.mArticleLevel.getLevel();
        fetcher.fetch(presenter, request, null);
    }
}
