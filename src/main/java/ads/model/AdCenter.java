/*
 * Declares what one ad object offers the app: content getters, play and pause, listener setters,
 * view registration, Activity binding and release through destroy. Its nested interfaces are the
 * callback types those setters take, covering video events, playback progress, clicks and shows,
 * start and end, and Activity open, action and close. AdInteractionListener extends
 * AdViewListener, so an interaction listener must also handle display and per-view events.
 * AbstractAd supplies defaults for all methods but getButtonText and getExtras.
 */
package ads.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import app.video.model.AdInfo;

import java.util.List;
import java.util.Map;

public interface AdCenter {
    void bindActivity(Activity activity, AdEventListener listener);

    void unbindActivity(Activity activity, AdEventListener listener);

    String getTitle();

    void init(Context context);

    String getDescription();

    Bitmap getImage();

    View getView();

    long getDuration();

    String getButtonText();

    String getSource();

    String getAuthor();

    String getIconUrl();

    /** The address of the advertiser's icon, which the draw ad page shows as its avatar. */
    String getAvatarUrl();

    long getPlayTime();

    /**
     * Returns an AdMarker, an empty type that only tags an object; BackgroundFragmentMarker is one
     * base for it.
     */
    AdMarker getHolder();

    Map<String, Object> getExtras();

    /** The id of the ad request that filled this ad. */
    String getRequestId();

    void play();

    void pause();

    void setProgressListener(AdProgressListener listener);

    void setInteractionListener(AdInteractionListener listener);

    void registerView(ViewGroup container, List<View> clickList, List<View> creativeList, AdViewListener listener);

    void setStateListener(AdStateListener listener);

    void setVideoListener(AdVideoListener listener);

    /** Lets the ad go (its views and player) once its page is closed. */
    void destroy();

    AdInfo getInfo();

    interface AdStateListener {
        void onStart();

        void onEnd();
    }


    interface AdMarker {
    }

    interface AdTitleProvider {
        String getName();
    }

    interface AdVideoListener {
        /** The ad's video has loaded (FeedAdWrapper); the listeners built so far do nothing then. */
        default void onVideoLoad(AdCenter ad) {
        }

        void onVideoStart(AdCenter ad);

        /**
         * Both the int and long overloads are abstract, so every AdVideoListener implementation
         * must define each of them.
         */
        void onProgress(int current, int duration);

        void onProgress(long current, long duration);

        void onVideoPause(AdCenter ad);

        void onVideoResume(AdCenter ad);

        void onVideoComplete(AdCenter ad);

        void onVideoError(AdCenter ad);
    }

    interface AdInteractionListener extends AdViewListener {
        void onClick(AdCenter ad, float x, float y);

        void onShow();

        void onReward(AdCenter ad, String rewardName, int reward);
    }

    interface AdViewListener {
        void onAdDisplay(AdCenter ad);

        void onViewClick(View view, AdCenter ad);

        void onViewShow(View view, AdCenter ad);
    }

    /**
     * Like AdVideoListener, declares int and long onProgress overloads with no defaults; unlike
     * it, no callback here receives the ad itself.
     */
    interface AdProgressListener {
        void onPlayStart();

        void onProgress(int current, int duration);

        void onProgress(long current, long duration);

        void onPlayPause();

        void onPlayResume();

        void onPlayComplete();

        void onPlayError();

        void onVideoStop();
    }

    /**
     * Callbacks tied to bindActivity and unbindActivity; onAction carries a numeric code and a
     * message.
     */
    interface AdEventListener {
        void onOpen();

        void onAction(int code, String msg);

        void onClose();
    }
}
