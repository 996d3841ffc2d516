/*
 * Relays the playback events of one ad to two places: the shared AdEventBus, and a listener the
 * host registered in AdManager's listenerMap under the key held in the owner's loader flags.
 * Start, pause, resume and complete each notify the bus first and then build a fresh map for the
 * host listener. That map holds "ad_id" from the loader type and "request_id" from the ad's
 * getButtonText(), and then merges the extras given at construction. The error, progress and stop
 * callbacks do nothing.
 */
package app.livecard.holder;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import ads.model.AdManager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlayCallback implements AdCenter.AdProgressListener {
    /**
     * The holder is kept rather than its loader, so each event reads owner.adLoader as it is at
     * that moment.
     */
    public final LiveCardAdHolder owner;
    public final AdCenter adData;
    /**
     * May be null, in which case only the two fixed keys are sent.
     */
    public final Map<String, Object> extras;

    public AdPlayCallback(LiveCardAdHolder owner, AdCenter adData, Map<String, Object> extras) {
        this.owner = owner;
        this.adData = adData;
        this.extras = extras;
    }

    @Override
    public void onPlayStart() {
        // The bus is notified before the null checks, so it hears the event even when the loader
        // is null or no listener map exists.
        AdEventBus.getInstance().notifyPlayStart(owner.adLoader);
        if (AdManager.getInstance().listenerMap == null || owner.adLoader == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", owner.adLoader.type);
        extra.put("request_id", adData.getButtonText());
        // Merged last, so an extras entry named "ad_id" or "request_id" replaces the value set
        // just above.
        if (extras != null) {
            extra.putAll(extras);
        }
        // If no listener is registered under these flags, the event reaches only the bus.
        IDPAdListener listener = AdManager.getInstance().listenerMap.get(owner.adLoader.flags);
        if (listener != null) {
            listener.onDPAdPlayStart(extra);
        }
    }

    @Override
    public void onPlayPause() {
        AdEventBus.getInstance().notifyPlayPause(owner.adLoader);
        if (AdManager.getInstance().listenerMap == null || owner.adLoader == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", owner.adLoader.type);
        extra.put("request_id", adData.getButtonText());
        if (extras != null) {
            extra.putAll(extras);
        }
        IDPAdListener listener = AdManager.getInstance().listenerMap.get(owner.adLoader.flags);
        if (listener != null) {
            listener.onDPAdPlayPause(extra);
        }
    }

    @Override
    public void onPlayResume() {
        // Resume maps to the bus's "continue" notification and to onDPAdPlayContinue on the host
        // listener.
        AdEventBus.getInstance().notifyPlayContinue(owner.adLoader);
        if (AdManager.getInstance().listenerMap == null || owner.adLoader == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", owner.adLoader.type);
        extra.put("request_id", adData.getButtonText());
        if (extras != null) {
            extra.putAll(extras);
        }
        IDPAdListener listener = AdManager.getInstance().listenerMap.get(owner.adLoader.flags);
        if (listener != null) {
            listener.onDPAdPlayContinue(extra);
        }
    }

    @Override
    public void onPlayComplete() {
        AdEventBus.getInstance().notifyPlayComplete(owner.adLoader);
        if (AdManager.getInstance().listenerMap == null || owner.adLoader == null) return;
        Map<String, Object> extra = new HashMap<>();
        extra.put("ad_id", owner.adLoader.type);
        extra.put("request_id", adData.getButtonText());
        if (extras != null) {
            extra.putAll(extras);
        }
        IDPAdListener listener = AdManager.getInstance().listenerMap.get(owner.adLoader.flags);
        if (listener != null) {
            listener.onDPAdPlayComplete(extra);
        }
    }

    @Override
    public void onPlayError() {

    }

    @Override
    public void onProgress(long position, long duration) {

    }

    @Override
    public void onProgress(int what, int extra) {

    }

    @Override
    public void onVideoStop() {

    }
}
