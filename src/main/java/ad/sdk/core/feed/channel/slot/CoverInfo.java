/*
 * Adapts a draw-feed ad to the generic feed-ad wrapper so callers can show its dislike dialog and
 * follow its video events. bindActivity gets the dislike dialog for the given activity, forwards
 * its show, select and cancel callbacks to an event listener, then shows it. setStateListener maps
 * the ad's draw-video callbacks onto a state listener. Both return without effect when the wrapped
 * ad is null.
 */
package ad.sdk.core.feed.channel.slot;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import ads.model.AdCenter;
import ad.slot.FeedAdWrapper;

public class CoverInfo extends FeedAdWrapper {

    /**
     * The same object handed to the superclass, kept with its draw-feed type so the draw-video
     * listener can be set.
     */
    public TTDrawFeedAd drawFeedAd;


    public CoverInfo(TTDrawFeedAd drawFeedAd, long mRefreshTime) {
        super(drawFeedAd, mRefreshTime);
        this.drawFeedAd = drawFeedAd;
    }



    @Override
    public void bindActivity(Activity activity, AdCenter.AdEventListener listener){
        TTNativeAd nativeAd = drawFeedAd;
        if (nativeAd == null) {
            return;
        }

        // If the dialog is null, nothing is shown and no listener callback fires.
        TTAdDislike ttAdDislike = nativeAd.getDislikeDialog(activity);
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    if (listener != null) {
                        listener.onOpen();
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (listener != null) {
                        // Only the position and chosen value reach the listener; the enforce flag
                        // is dropped.
                        listener.onAction(position, value);
                    }
                }

                @Override
                public void onCancel() {
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            // Shown only after the callback is set, so onShow reaches the listener.
            ttAdDislike.showDislikeDialog();
        }
    }


    @Override
    public void setStateListener(AdCenter.AdStateListener listener) {
        if (drawFeedAd != null) {
            drawFeedAd.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
                @Override
                public void onClick() {
                    // A click is reported as onEnd and a retry as onStart.
                    listener.onEnd();
                }

                @Override
                public void onClickRetry() {
                    listener.onStart();
                }
            });
        }
    }
}
