/*
 * Forwards one presenter's ad playback callbacks to AdEventBus and to the IDPAdListener that
 * AdManager holds under the ad's type. Each forwarding callback builds a map of ad_id
 * (adHelper.type), request_id (adHolder's button text) and the extras. onPlayPause reports a
 * start, onPlayResume a pause, onPlayComplete a continue and onPlayError a complete. Except in
 * onPlayResume, events go out only while the fragment's current position equals the presenter's
 * itemPosition. The progress, start and stop callbacks do nothing.
 */
package app.draw.comment;

import com.bytedance.sdk.dp.IDPAdListener;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import ads.model.AdManager;

import java.util.HashMap;
import java.util.Map;

// Forwards video playback events to the ad event bus and to the app's IDPAdListener.
public class PlayStateListener implements AdCenter.AdProgressListener {
    public final app.draw.comment.AdCenter presenter;
    /**
     * Copied into every map after ad_id and request_id, so an extras key with either name
     * overwrites that entry.
     */
    public final Map extras;
    /**
     * Set by onPlayPause and never cleared here. onPlayComplete notifies the app only when it is
     * true.
     */
    public boolean started;

    public PlayStateListener(app.draw.comment.AdCenter presenter, Map extras) {
        this.presenter = presenter;
        this.extras = extras;
        this.started = false;
    }

    @Override
    public void onProgress(long playEvent, long curPos) {

    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayPause() {
        started = true;
        // The bus event needs a non-null feedListener and a matching position, so an item that is
        // not the current page does not report it.
        if (presenter.feedListener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
            AdEventBus.getInstance().onAdStart(presenter.adHelper);
        }
        // Checks adHelper only, but adHolder is dereferenced too, so it must be non-null whenever
        // adHelper is.
        if (AdManager.getInstance().adListeners != null && presenter.adHelper != null) {
            // A fresh map is built for each event, so listeners never share one map between calls.
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", presenter.adHelper.type);
            map.put("request_id", presenter.adHolder.getButtonText());
            if (extras != null) {
                map.putAll(extras);
            }
            // notify the app
            IDPAdListener listener = AdManager.getInstance().adListeners.get(presenter.adHelper.type);
            // The app listener is gated on the same position match as the bus event.
            if (listener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
                listener.onDPAdPlayStart(map);
            }
        }
    }

    @Override
    public void onPlayResume() {
        // Neither the bus event nor the app notification here checks the position, so a
        // non-current item reports a pause too.
        AdEventBus.getInstance().onAdPause(presenter.adHelper);
        if (AdManager.getInstance().adListeners != null && presenter.adHelper != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", presenter.adHelper.type);
            map.put("request_id", presenter.adHolder.getButtonText());
            if (extras != null) {
                map.putAll(extras);
            }
            // notify the app
            IDPAdListener listener = AdManager.getInstance().adListeners.get(presenter.adHelper.type);
            if (listener != null) listener.onDPAdPlayPause(map);
        }
    }

    @Override
    public void onPlayComplete() {
        if (presenter.feedListener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
            AdEventBus.getInstance().onAdContinue(presenter.adHelper);
        }
        // Requiring started means the app hears a continue only after onPlayPause has run at least
        // once for this listener.
        if (AdManager.getInstance().adListeners != null &&
                started && presenter.adHelper != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", presenter.adHelper.type);
            map.put("request_id", presenter.adHolder.getButtonText());
            if (extras != null) {
                map.putAll(extras);
            }
            // notify the app
            IDPAdListener listener = AdManager.getInstance().adListeners.get(presenter.adHelper.type);
            if (listener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
                listener.onDPAdPlayContinue(map);
            }
        }
    }

    @Override
    public void onVideoStop() {
    }

    @Override
    public void onPlayError() {
        // A playback error is forwarded to the bus and the app as a completion.
        if (presenter.feedListener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
            AdEventBus.getInstance().onAdComplete(presenter.adHelper);
        }
        if (AdManager.getInstance().adListeners != null &&
                presenter.adHelper != null) {
            HashMap<String, Object> map = new HashMap();
            map.put("ad_id", presenter.adHelper.type);
            map.put("request_id", presenter.adHolder.getButtonText());
            if (extras != null) {
                map.putAll(extras);
            }
            // notify the app
            IDPAdListener listener = AdManager.getInstance().adListeners.get(presenter.adHelper.type);
            if (listener != null && ((PageListener) presenter.feedListener).drawFragment.currentPosition == presenter.itemPosition) {
                listener.onDPAdPlayComplete(map);
            }
        }
    }

    @Override
    public void onProgress(int curDuration, int duration) {

    }
}
