/*
 * Starts loading a video card. loadCard stores the params, picks a request tag and builds two
 * AdRequest configs, a card ad and an inner ad, both keyed by the params' hashCode, and hands them
 * to AdManager. It then copies the state into a VideoCardPresenter2. Only when a callback is given
 * does it register that presenter's subscriber on the EventBus and start the feed fetch, with
 * VideoCardPresenter3 as the result handler. Null params are tolerated by falling back to empty
 * strings, zero or null.
 */
package app.dp.video.card;

import ads.model.AdManager;
import ads.model.AdRequest;
import app.eventbus.EventBus;
import app.draw.comment.DrawAdHolder;
import solvevik.utils.SolveVikUtils;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.feed.api.callback.RequestConfig;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public final class VideoCardPresenter {

    public AdRequest primaryAdConfig;
    public AdRequest innerAdConfig;
    public String requestTag;
    public DPWidgetVideoCardParams cardParams;

    public void loadCard(DPWidgetVideoCardParams videoCardParams, IDPWidgetFactory.Callback callback, int cardType) {
        this.cardParams = videoCardParams;
        // The tag comes from the scene; when that lookup returns empty, the fixed card tag is used
        // instead.
        requestTag = SolveVikUtils.getSvValue(videoCardParams == null ? "" : videoCardParams.mScene);
        if (TextUtils.isEmpty(requestTag)) {
            requestTag = "open_sv_daoliu_card";
        }

        String adCodeId = cardParams == null ? "" : cardParams.mVideoCardAdCodeId;
        AdRequest primaryRequest = new AdRequest(cardParams == null ? "" : cardParams.mScene);
        primaryRequest.type = adCodeId;
        primaryRequest.extras = null;
        primaryRequest.tag = requestTag;
        // This hashCode key is what VideoCardItem.destroy later passes to removeAd.
        primaryRequest.flags = cardParams == null ? 0 : cardParams.hashCode();
        // The ad size comes from VideoCardAdItem helpers given the same cardType and mCardHeight
        // as the card cells.
        primaryRequest.height = VideoCardAdItem.calcCardWidth(cardType, cardParams == null ? 0 : cardParams.mCardHeight);
        primaryRequest.width = VideoCardAdItem.calcCardHeight(cardType, cardParams == null ? 0 : cardParams.mCardHeight);
        primaryAdConfig = primaryRequest;
        AdManager.getInstance().requestAd(2, primaryAdConfig, cardParams == null ? null : cardParams.mAdListener);
        AdManager.getInstance().preloadAd(primaryAdConfig, 0);

        String innerAdCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerAdCodeId;
        String innerNativeAdCodeId = cardParams == null ? "" : cardParams.mVideoCardInnerNativeAdCodeId;
        // Example: inner id "A" with native id "B" gives type 4 and id "B"; "A" alone gives type 1
        // and "A"; "B" alone gives type 1 and an empty id, because the native id is used only when
        // both are set.
        int type = 1;
        // with both ids set the native inner ad is requested
        if (!TextUtils.isEmpty(innerAdCodeId) && !TextUtils.isEmpty(innerNativeAdCodeId)) {
            type = 4;
            innerAdCodeId = innerNativeAdCodeId;
        }
        int flags = cardParams != null ? cardParams.hashCode() : 0;
        AdRequest innerRequest = new AdRequest(cardParams == null ? "" : cardParams.mScene);
        innerRequest.type = innerAdCodeId;
        innerRequest.extras = null;
        innerRequest.flags = flags;
        innerRequest.tag = requestTag;
        // Refreshes the screen size before DisplayUtils.screenWidth is read directly on the next
        // line.
        DisplayUtils.initScreenSize(SolveVikUtils.appContext);
        // The height gets the full screen width converted to dp; the width comes from DrawAdHolder
        // with an offset of 0.
        innerRequest.height = DisplayUtils.px2dp(DisplayUtils.screenWidth);
        innerRequest.width = DrawAdHolder.calcBottomOffset(0);
        innerAdConfig = innerRequest;
        AdManager.getInstance().requestInnerAd(type, innerAdConfig, cardParams == null ? null : cardParams.mAdListener);

        VideoCardPresenter2 presenter = new VideoCardPresenter2();
        presenter.cardParams = cardParams;
        presenter.sourceName = cardParams != null ? cardParams.mVideoCardAdCodeId : "";
        presenter.adRequest = primaryAdConfig;
        presenter.adRequest2 = innerAdConfig;
        presenter.requestTag = requestTag;
        // Without a callback both ads are still requested, but nothing is registered and no feed
        // is fetched.
        if (callback == null) {
            String message = "IDPWidgetFactory.Callback is null";
            Logger.d("VideoCardPresenter", message, null);
        } else {
            // Registered before the fetch starts, so events raised while the request runs can
            // reach the subscriber.
            EventBus.getInstance().register(presenter.subscriber);
            presenter.cardType = cardType;
            presenter.callback = callback;
            // The pending flag is set before the request, so a second call on the same presenter
            // cannot start another fetch.
            if (!presenter.pending) {
                presenter.pending = true;
                DPWidgetVideoCardParams params = presenter.cardParams;
                if (params != null) {
                    IDPDrawListener listener = params.mListener;
                    if (listener != null) {
                        listener.onDPRequestStart(null);
                        Logger.d("VideoCardPresenter", "onDPRequestStart", null);
                    }
                }
                // needFirst chooses between the first-load action and a refresh.
                String action = presenter.needFirst ? "open" : "refresh";
                // The request carries extra data taken from the inner ad config.
                String adExtra = AdManager.getInstance().getRequestExtra(presenter.adRequest2);
                DataFetcher api = DataFetcher.getInstance();
                // VideoCardPresenter3 receives both the presenter and the callback, so results can
                // update the presenter's state and reach the caller.
                VideoCardPresenter3 requestCallback = new VideoCardPresenter3(presenter, callback, true, cardType);
                RequestConfig requestParams = RequestConfig.create();
                requestParams.action = action;
                requestParams.category = presenter.requestTag;
                requestParams.adExtra = adExtra;
                requestParams.scene = presenter.cardParams == null ? "" : presenter.cardParams.mScene;
                api.fetch(requestCallback, requestParams, null);
            }
        }
    }
}
