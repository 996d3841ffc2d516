/*
 * Turns player callbacks for one draw-feed ad item into reports to three receivers: the shared
 * AdEventBus, the IDPAdListener that AdManager keeps for the ad's type, and the fragment's
 * playCallback. The session's clickListener supplies the fragment, and its currentPosition decides
 * whether the bus and listener hear an event, so only the item at this listener's position reports
 * most events. onPlayStart sets session.renderPending, and onPlayComplete reads it before sending
 * its continue event.
 */
package app.draw.comment;

import ads.model.AdCenter;
import ads.model.AdEventBus;
import ads.model.AdManager;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

public class AdPlayEventListener implements AdCenter.AdProgressListener {
    /**
     * session.renderPending is written by onPlayStart and read by onPlayComplete.
     */
    public final DrawAdItemHolder session;
    public final int position;
    public final AdCenter adContent;
    /**
     * May be null; merged after ad_id and request_id, so a same-named key in extras replaces those
     * values.
     */
    public final Map extras;

    public AdPlayEventListener(DrawAdItemHolder session, int position, AdCenter content, Map extras) {
        this.session = session;
        this.position = position;
        this.adContent = content;
        this.extras = extras;
    }

    @Override
    public void onPlayStart() {
        // Set before any reporting so that a later onPlayComplete can forward its continue event.
        session.renderPending = true;
        if (session.clickListener != null &&
            session.clickListener.getFragment().currentPosition == position) {
            AdEventBus.getInstance().onPlayStart(session.adModel);
        }
        if (session.clickListener != null) {
            // The first-draw report is sent whenever a clickListener exists, whatever the current
            // position.
            session.clickListener.reportFirstDraw(session.itemModel);
        }
        if (AdManager.getInstance().listeners != null && session.adModel != null) {
            // A fresh map is built for each event: ad_id from the ad model, request_id from
            // adContent.getButtonText(), then extras.
            Map<String, Object> adParams = new HashMap<>();
            adParams.put("ad_id", session.adModel.adId);
            adParams.put("request_id", adContent.getButtonText());
            if (extras != null) adParams.putAll(extras);
            // Listeners are looked up by adModel.adType; a type with no entry gives null and
            // nothing is sent.
            IDPAdListener listener = AdManager.getInstance().listeners.get(session.adModel.adType);
            if (listener != null && session.clickListener.getFragment().currentPosition == position) {
                listener.onDPAdPlayStart(adParams);
            }
        }
        if (session.clickListener != null && session.clickListener.getFragment().playCallback != null) {
            session.clickListener.getFragment().playCallback.onPlayStart();
        }
    }

    @Override
    public void onPlayResume() {
        // Reports a pause to all three receivers (bus onPlayPause, onDPAdPlayPause,
        // playCallback.onPlayPause); neither the bus nor the listener report here checks the
        // position.
        AdEventBus.getInstance().onPlayPause(session.adModel);
        if (AdManager.getInstance().listeners != null && session.adModel != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put("ad_id", session.adModel.adId);
            adParams.put("request_id", adContent.getButtonText());
            if (extras != null) adParams.putAll(extras);
            IDPAdListener listener = AdManager.getInstance().listeners.get(session.adModel.adType);
            if (listener != null) {
                listener.onDPAdPlayPause(adParams);
            }
        }
        if (session.clickListener != null && session.clickListener.getFragment().playCallback != null) {
            session.clickListener.getFragment().playCallback.onPlayPause();
        }
    }

    @Override
    public void onPlayComplete() {
        if (session.clickListener != null &&
            session.clickListener.getFragment().currentPosition == position) {
            // Sends bus onPlayResume, listener onDPAdPlayContinue and playCallback.onPlayResume.
            AdEventBus.getInstance().onPlayResume(session.adModel);
        }
        if (AdManager.getInstance().listeners != null) {
            // Continue goes out only once onPlayStart has set renderPending and only while an ad
            // model exists; if this runs before any onPlayStart, just the bus and playCallback
            // hear it.
            if (!session.renderPending || session.adModel == null) {
            } else {
                Map<String, Object> adParams = new HashMap<>();
                adParams.put("ad_id", session.adModel.adId);
                adParams.put("request_id", adContent.getButtonText());
                if (extras != null) adParams.putAll(extras);
                IDPAdListener listener = AdManager.getInstance().listeners.get(session.adModel.adType);
                if (listener != null && session.clickListener.getFragment().currentPosition == position) {
                    listener.onDPAdPlayContinue(adParams);
                }
            }
        }
        if (session.clickListener != null && session.clickListener.getFragment().playCallback != null) {
            session.clickListener.getFragment().playCallback.onPlayResume();
        }
    }

    @Override
    public void onPlayError() {
        if (session.clickListener != null &&
            session.clickListener.getFragment().currentPosition == position) {
            // An error is reported as completion: bus onPlayComplete, listener onDPAdPlayComplete
            // and playCallback.onPlayComplete.
            AdEventBus.getInstance().onPlayComplete(session.adModel);
        }
        if (AdManager.getInstance().listeners != null && session.adModel != null) {
            Map<String, Object> adParams = new HashMap<>();
            adParams.put("ad_id", session.adModel.adId);
            adParams.put("request_id", adContent.getButtonText());
            if (extras != null) adParams.putAll(extras);
            IDPAdListener listener = AdManager.getInstance().listeners.get(session.adModel.adType);
            if (listener != null && session.clickListener.getFragment().currentPosition == position) {
                listener.onDPAdPlayComplete(adParams);
            }
        }
        if (session.clickListener != null && session.clickListener.getFragment().playCallback != null) {
            session.clickListener.getFragment().playCallback.onPlayComplete();
        }
    }

    /**
     * The stop, ready and long-valued progress callbacks are ignored.
     */
    @Override
    public void onPlayStop() {
    }

    @Override
    public void onPlayProgress(long currentPos, long duration) {
    }

    @Override
    public void onPlayReady() {
    }

    @Override
    public void onPlayProgress(int currentPos, int duration) {
        // Only this int overload forwards progress, and it passes neither position nor duration
        // on.
        if (session.clickListener != null && session.clickListener.getFragment().playCallback != null) {
            session.clickListener.getFragment().playCallback.onPlayProgress();
        }
    }
}
