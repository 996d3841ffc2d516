/*
 * Adapts a TTNativeExpressAd to the AbstractAd contract, so callers reach the ad's view, extras,
 * dislike dialog and video events through AdCenter listener types. Interaction events pass through
 * the fixed forwarder object, which relays each one to whichever listener setInteractionListener
 * last stored, so the listener can change after forwarder has been handed out. Dislike events from
 * the ad become AdEventListener calls, and video events become AdProgressListener calls. Several
 * methods do nothing or return null when no ad is wrapped.
 */
package ad.slot;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

import ads.model.AbstractAd;
import ads.model.AdCenter;
import app.sdk.content.feed.core.util.Preconditions;

public class DocumentFilterListener extends AbstractAd {
    /**
     * The wrapped ad; null is allowed and turns the null-guarded methods below into no-ops.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Stored by the constructor and returned unchanged by getDuration; no unit or range is
     * enforced here.
     */
    public long duration;
    /**
     * Read on each forwarded event rather than captured once, so a later setInteractionListener
     * call applies to the next event; null silences all of them.
     */
    public AdCenter.AdInteractionListener interactionListener;
    // Forwards every interaction event to the currently registered listener, if any.
    public final AdCenter.AdInteractionListener forwarder =
            new AdCenter.AdInteractionListener() {
                @Override
                public void onClick(AdCenter a, float x, float y) {
                    // Copying the field into a local means the null check and the call see the
                    // same reference even if the field is reassigned between them.
                    AdCenter.AdInteractionListener l = interactionListener;
                    if (l != null) l.onClick(a, x, y);
                }

                @Override
                public void onShow() {
                    AdCenter.AdInteractionListener l = interactionListener;
                    if (l != null) l.onShow();
                }

                @Override
                public void onAdDisplay(AdCenter ad) {
                    // AdInteractionListener is assignable to AdViewListener, so the view-level
                    // callbacks are reached through the narrower type.
                    AdCenter.AdViewListener l = interactionListener;
                    if (l != null) {
                        l.onAdDisplay(ad);
                    }
                }

                @Override
                public void onReward(AdCenter a, String item, int amount) {
                    AdCenter.AdInteractionListener l = interactionListener;
                    if (l != null) l.onReward(a, item, amount);
                }

                @Override
                public void onViewClick(View v, AdCenter a) {
                    AdCenter.AdViewListener l = interactionListener;
                    if (l != null) l.onViewClick(v, a);
                }

                @Override
                public void onViewShow(View v, AdCenter a) {
                    AdCenter.AdViewListener l = interactionListener;
                    if (l != null) l.onViewShow(v, a);
                }
            };

    public DocumentFilterListener(TTNativeExpressAd expressAd, long duration) {
        this.expressAd = expressAd;
        this.duration = duration;
    }

    /**
     * Gets the ad's dislike dialog for activity, maps its selection, cancel and show events to
     * onAction, onClose and onOpen on eventListener, then shows it at once; if the ad supplies no
     * dialog, nothing happens.
     */
    @Override
    public void bindActivity(final Activity activity, final AdCenter.AdEventListener eventListener) {
        if (expressAd == null) {
            return;
        }
        TTAdDislike ttAdDislike = expressAd.getDislikeDialog(activity);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int p0, String p1, boolean p2) {
                    if (eventListener != null) {
                        // The boolean third argument from the dialog is dropped; only the index
                        // and text reach onAction.
                        eventListener.onAction(p0, p1);
                    }
                }
                @Override
                public void onCancel() {
                    if (eventListener != null) {
                        eventListener.onClose();
                    }
                }
                @Override
                public void onShow() {
                    if (eventListener != null) {
                        eventListener.onOpen();
                    }
                }
            });
            // The callback is attached before showing, so events raised while the dialog opens
            // already reach eventListener.
            ttAdDislike.showDislikeDialog();
        }
    }

    /**
     * Registers the same three-event mapping directly on the ad for activity, without building or
     * showing a dialog itself.
     */
    @Override
    public void unbindActivity(final Activity activity, final AdCenter.AdEventListener eventListener) {
        if (expressAd == null) {
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int p0, String p1, boolean p2) {
                if (eventListener != null) {
                    eventListener.onAction(p0, p1);
                }
            }

            @Override
            public void onCancel() {
                if (eventListener != null) {
                    eventListener.onClose();
                }
            }

            @Override
            public void onShow() {
                if (eventListener != null) {
                    eventListener.onOpen();
                }
            }
        });
    }

    @Override
    public View getView() {
        // No wrapped ad gives null; otherwise the view the ad reports is returned as is.
        if (expressAd == null) {
            return null;
        }
        return expressAd.getExpressAdView();
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getButtonText() {
        // The text is whatever Preconditions.getRequestId derives from expressAd, which is passed
        // even when null.
        String text = Preconditions.getRequestId(expressAd);
        return text;
    }

    @Override
    public Map<String, Object> getExtras() {
        // Extras come from Preconditions.getMediaExtraInfo applied to expressAd, with no null
        // guard here.
        Map<String, Object> map = Preconditions.getMediaExtraInfo(expressAd);
        return map;
    }

    @Override
    public void play() {
        // Calls destroy on the wrapped ad when present; the field keeps its reference afterwards.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void setInteractionListener(AdCenter.AdInteractionListener l) {
        // Only stores the listener; forwarder picks it up on the next event it receives.
        this.interactionListener = l;
    }

    @Override
    public void setProgressListener(final AdCenter.AdProgressListener progressListener) {
        if (expressAd != null) {
            expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onClickRetry() {
                    progressListener.onVideoStop();
                }
                @Override
                public void onProgressUpdate(long percent, long millisecond) {
                    progressListener.onProgress(percent, millisecond);
                }
                @Override
                public void onVideoAdComplete() {
                    progressListener.onPlayError();
                }
                @Override
                public void onVideoAdContinuePlay() {
                    progressListener.onPlayComplete();
                }
                @Override
                public void onVideoAdPaused() {
                    progressListener.onPlayResume();
                }
                @Override
                public void onVideoAdStartPlay() {
                    progressListener.onPlayPause();
                }
                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    progressListener.onProgress(errorCode, extraCode);
                }
                @Override
                public void onVideoLoad() {
                    progressListener.onPlayStart();
                }
            });
        }
    }
}
