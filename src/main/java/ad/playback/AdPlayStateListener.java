/*
 * Routes video play events for one ad slot to three places: the AdEventReporter singleton, the
 * IDPAdListener registered under the ad's listenerKey, and the outer playListener reached through
 * the session callback cast to ActivityContext. Reports and listener calls for start, continue and
 * complete happen only while the outer currentPosition equals slotId, so only the slot in view
 * reports. Pause is reported whatever the position. onPlayStart sets session.playStarted, which
 * the continue path checks before calling the registered listener.
 */
package ad.playback;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import sdk.content.core.module.ad.manager.AdEventReporter;
import sdk.content.core.module.ad.manager.AdListenerRegistry;
import sdk.content.core.module.ad.manager.NativeAd;

public class AdPlayStateListener implements NativeAd.VideoPlayListener {

    /**
     * Shared with the creator: this class writes playStarted and reads callback, adInfo and
     * adEntity from it.
     */
    public final CleanTask session;
    /**
     * Compared with the outer currentPosition to tell whether this slot is the one in view.
     */
    public final int slotId;
    public final NativeAd requestInfo;
    /**
     * Merged into every listener map after the fixed keys, so it may be null.
     */
    public final Map extraParams;

    public AdPlayStateListener(CleanTask session, int slotId, NativeAd requestInfo, Map extraParams) {
        this.session = session;
        this.slotId = slotId;
        this.requestInfo = requestInfo;
        this.extraParams = extraParams;
    }

    /**
     * Errors go only to the outer playListener; nothing is reported and the registered listener is
     * not called.
     */
    @Override
    public void onAdError(int errorCode, int extra) {
        if (session.callback != null && ((ActivityContext) session.callback).outer.playListener != null) {
            ((ActivityContext) session.callback).outer.playListener.onAdPlayError();
        }
    }

    @Override
    public void onPlayStart() {
        // Set before the position check, so a start while off screen still allows later continue
        // events through.
        session.playStarted = true;
        if (session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
            AdEventReporter.getInstance().reportPlayStart(session.adInfo);
        }
        // The adEntity is passed to notifyAdStarted whatever the current position.
        if (session.callback != null) {
            ((ActivityContext) session.callback).notifyAdStarted(session.adEntity);
        }
        if (AdListenerRegistry.getInstance().listeners != null && session.adInfo != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", session.adInfo.adId);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                // putAll runs last, so an extra entry named "ad_id" or "request_id" replaces the
                // fixed value.
                hashMap.putAll(extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().listeners.get(session.adInfo.listenerKey);
            if (listener != null && session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
                listener.onDPAdPlayStart(hashMap);
            }
        }
        if (session.callback != null && ((ActivityContext) session.callback).outer.playListener != null) {
            ((ActivityContext) session.callback).outer.playListener.onAdPlayStart();
        }
    }

    /**
     * Unlike the other play events, pause is reported and passed to the registered listener even
     * when this slot is not in view.
     */
    @Override
    public void onPlayPause() {
        AdEventReporter.getInstance().reportPlayPause(session.adInfo);
        if (AdListenerRegistry.getInstance().listeners != null && session.adInfo != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", session.adInfo.adId);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().listeners.get(session.adInfo.listenerKey);
            if (listener != null) {
                listener.onDPAdPlayPause(hashMap);
            }
        }
        if (session.callback != null && ((ActivityContext) session.callback).outer.playListener != null) {
            ((ActivityContext) session.callback).outer.playListener.onAdPlayPause();
        }
    }

    @Override
    public void onPlayContinue() {
        if (session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
            AdEventReporter.getInstance().reportPlayContinue(session.adInfo);
        }
        // A continue that arrives before any start still reaches the reporter when in view, but
        // not the registered listener.
        if (AdListenerRegistry.getInstance().listeners != null && session.playStarted && session.adInfo != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", session.adInfo.adId);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().listeners.get(session.adInfo.listenerKey);
            if (listener != null && session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
                listener.onDPAdPlayContinue(hashMap);
            }
        }
        if (session.callback != null && ((ActivityContext) session.callback).outer.playListener != null) {
            ((ActivityContext) session.callback).outer.playListener.onAdPlayContinue();
        }
    }

    /**
     * Progress ticks are ignored.
     */
    @Override
    public void onProgress(long current, long duration) {

    }

    @Override
    public void onPlayComplete() {
        if (session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
            AdEventReporter.getInstance().reportPlayComplete(session.adInfo);
        }
        if (AdListenerRegistry.getInstance().listeners != null && session.adInfo != null) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", session.adInfo.adId);
            hashMap.put("request_id", requestInfo.getRequestId());
            if (extraParams != null) {
                hashMap.putAll(extraParams);
            }
            IDPAdListener listener = AdListenerRegistry.getInstance().listeners.get(session.adInfo.listenerKey);
            if (listener != null && session.callback != null && ((ActivityContext) session.callback).outer.currentPosition == slotId) {
                listener.onDPAdPlayComplete(hashMap);
            }
        }
        if (session.callback != null && ((ActivityContext) session.callback).outer.playListener != null) {
            ((ActivityContext) session.callback).outer.playListener.onAdPlayComplete();
        }
    }

    /**
     * Close and skip events are ignored.
     */
    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdSkip() {

    }
}
