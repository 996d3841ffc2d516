/*
 * Relays one ad's playback events to up to three places: the shared AdEventBus, a per-ad
 * IDPAdListener looked up in AdManager's listener map, and the draw fragment's videoEvents. The
 * fragment is reached by casting the holder's clickListener to PageListener. The start, resume and
 * complete events reach the bus and the per-ad callback only when the adapter's currentIndex
 * equals this listener's index, so pages that are not showing stay silent there. videoEvents is
 * notified whatever page is current, and playStarted, set on start, gates the continue callback.
 */
package app.draw.comment;

import com.bytedance.sdk.dp.IDPAdListener;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import ads.model.AdManager;

import java.util.HashMap;
import java.util.Map;

public class AdPlayListener implements AdCenter.AdProgressListener {

    /**
     * The holder whose clickListener leads to the fragment and whose adParams keys both the event
     * bus and the listener map.
     */
    public final DrawAdHolder adData;
    /**
     * Compared with adapter.currentIndex; for example, index 3 while currentIndex is 4 suppresses
     * the bus and callback events for start, resume and complete.
     */
    public final int index;
    public final AdCenter requestInfo;
    /**
     * Merged after "ad_id" and "request_id", so an entry with either key in it replaces that
     * value.
     */
    public final Map extraParams;

    public AdPlayListener(DrawAdHolder bean, int index, AdCenter requestInfo, Map extraParams) {
        this.adData = bean;
        this.index = index;
        this.requestInfo = requestInfo;
        this.extraParams = extraParams;
    }

    @Override
    public void onProgress(int current, int duration) {
        // The screen's play listener (AdVideoEvents) has no progress event, so progress goes nowhere.
    }

    public void onVideoLoad() {

    }

    @Override
    public void onPlayStart() {
        // Set before any check, so onPlayResume can tell whether this ad has really begun; the
        // continue callback waits on it.
        adData.playStarted = true;
        if (adData.clickListener != null
                && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
            AdEventBus.getInstance().onAdStart(adData.adParams);
        }
        // reportFirstDraw runs on every start, whichever page is current.
        if (adData.clickListener != null) {
            ((PageListener) adData.clickListener).reportFirstDraw(adData.adData);
        }
        if (AdManager.getInstance().listeners != null && adData.adParams != null) {
            // A fresh map per event holds adParams.type under "ad_id", the request's id under
            // "request_id", then any extra params.
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", adData.adParams.type);
            params.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            // The map is keyed by the adParams object itself; with no entry, no per-ad callback is
            // made.
            IDPAdListener callback = AdManager.getInstance().listeners.get(adData.adParams);
            if (callback != null && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
                callback.onDPAdPlayStart(params);
            }
        }
        // The fragment's own play listener hears of the start even when this page is not the
        // current one.
        if (adData.clickListener != null) {
            if (((PageListener) adData.clickListener).drawFragment.videoEvents != null) {
                ((PageListener) adData.clickListener).drawFragment.videoEvents.notifyPlay();
            }
        }
    }

    @Override
    public void onPlayPause() {
        // Unlike start, resume and complete, the pause goes to the bus and the per-ad callback
        // without comparing index with currentIndex.
        AdEventBus.getInstance().onAdPause(adData.adParams);
        if (AdManager.getInstance().listeners != null && adData.adParams != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", adData.adParams.type);
            params.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            IDPAdListener callback = AdManager.getInstance().listeners.get(adData.adParams);
            if (callback != null) {
                callback.onDPAdPlayPause(params);
            }
        }
        if (adData.clickListener != null) {
            if (((PageListener) adData.clickListener).drawFragment.videoEvents != null) {
                ((PageListener) adData.clickListener).drawFragment.videoEvents.notifyPause();
            }
        }
    }

    @Override
    public void onPlayResume() {
        if (adData.clickListener != null
                && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
            AdEventBus.getInstance().onAdContinue(adData.adParams);
        }
        // A resume that comes before any start sends no continue callback, though the bus and
        // videoEvents still hear of it.
        if (AdManager.getInstance().listeners != null && adData.playStarted && adData.adParams != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", adData.adParams.type);
            params.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            IDPAdListener callback = AdManager.getInstance().listeners.get(adData.adParams);
            if (callback != null && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
                callback.onDPAdPlayContinue(params);
            }
        }
        if (adData.clickListener != null) {
            if (((PageListener) adData.clickListener).drawFragment.videoEvents != null) {
                ((PageListener) adData.clickListener).drawFragment.videoEvents.notifyContinue();
            }
        }
    }

    @Override
    public void onPlayComplete() {
        if (adData.clickListener != null
                && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
            AdEventBus.getInstance().onAdComplete(adData.adParams);
        }
        if (AdManager.getInstance().listeners != null && adData.adParams != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("ad_id", adData.adParams.type);
            params.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            IDPAdListener callback = AdManager.getInstance().listeners.get(adData.adParams);
            if (callback != null && ((PageListener) adData.clickListener).drawFragment.adapter.currentIndex == index) {
                callback.onDPAdPlayComplete(params);
            }
        }
        if (adData.clickListener != null) {
            if (((PageListener) adData.clickListener).drawFragment.videoEvents != null) {
                ((PageListener) adData.clickListener).drawFragment.videoEvents.notifyComplete();
            }
        }
    }

    @Override
    public void onPlayError() {
        // Errors go only to videoEvents; neither the bus nor the per-ad callback is told.
        if (adData.clickListener != null && ((PageListener) adData.clickListener).drawFragment.videoEvents != null) {
            ((PageListener) adData.clickListener).drawFragment.videoEvents.notifyError();
        }
    }

    @Override
    public void onVideoStop() {

    }

    @Override
    public void onProgress(long current, long duration) {

    }
}
