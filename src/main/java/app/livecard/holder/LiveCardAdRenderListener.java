/*
 * Forwards ad event callbacks for one holder. Only onAction does anything: it reports the holder's
 * AdInfo to its LiveCardObserver through track when an observer is set.
 */
package app.livecard.holder;

import ads.model.AdCenter;
import app.video.model.AdInfo;
import app.livecard.presenter.LiveCardObserver;

/**
 * 广告事件回调
 */
public class LiveCardAdRenderListener implements AdCenter.AdEventListener {

    public final LiveCardAdHolder owner;

    public LiveCardAdRenderListener(LiveCardAdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onAction(int code, String msg) {
        // Read from the holder at callback time, so a null observer skips the report.
        LiveCardObserver cardHost = owner.cardHost;
        if (cardHost != null) {
            AdInfo dInfo = owner.data;
            cardHost.track(dInfo);
        }
    }

    @Override
    public void onClose() {
    }
}
