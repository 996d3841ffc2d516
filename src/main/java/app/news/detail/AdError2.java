/*
 * Handles the result of a video-info request for the detail video fragment. On success, unless the
 * host activity is finishing, it clears the fragment's error flag and checks the fetched info. If
 * that info matches the video currently shown, it stores the info in the feed item and starts
 * playback. On failure it sets the flag, passes the code and message to the error layer and
 * reports the video as over with false.
 */
package app.news.detail;

import android.text.TextUtils;

import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ItemResponse;
import app.video.model.VideoInfo;

public class AdError2 implements ApiCallback {
    public final NewsDetailVideoFragment owner;

    public AdError2(NewsDetailVideoFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast sits outside the try block, so a response of another type throws here instead
        // of being swallowed.
        BaseResponse response = (ItemResponse) data;
        // A null activity also passes this check, so only a finishing activity skips the update.
        if (this.owner.getActivity() == null || !this.owner.getActivity().isFinishing()) {
            this.owner.showErrorOnFail = false;
            // Any Throwable below is swallowed, including a failed cast to VideoInfo or an
            // exception from startPlay, so a bad response leaves the fragment unchanged.
            try {
                VideoInfo info = (VideoInfo) response.data;
                // Info without a url or json is ignored, though showErrorOnFail has already been
                // cleared.
                if (info != null && info.url != null && info.json != null) {
                    // Only take the fetched info if it belongs to the video currently shown
                    if (!(this.owner.newsItem.feedItem.videoInfo == null || TextUtils.isEmpty(this.owner.newsItem.feedItem.videoInfo.url) || info.url.equals(this.owner.newsItem.feedItem.videoInfo.url))) {
                        return;
                    }
                    // The feed item is replaced before startPlay is called.
                    this.owner.newsItem.feedItem.videoInfo = info;
                    this.owner.startPlay();
                }
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public void onError(int code, String message, Object data) {
        ItemResponse response = (ItemResponse) data;
        // The flag is set before the error layer is told, the reverse of the success path.
        this.owner.showErrorOnFail = true;
        this.owner.errorLayer.onError(code, message, null);
        this.owner.reportVideoOver(false);
    }
}
