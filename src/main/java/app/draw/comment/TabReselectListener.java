/*
 * Applies a refreshed video item to an AdCenter after an API call. A success whose data carries a
 * url and json replaces the draw item's VideoInfo, restarts the player on it, calls
 * errorView.oOOOO(false), restarts the line-bar animation and hands the info to the feed listener.
 * Any other success, any exception while applying, and every error show the error view and call
 * reportVideoOver.
 */
package app.draw.comment;

import android.text.TextUtils;

import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ItemResponse;
import app.video.model.VideoInfo;

public class TabReselectListener implements ApiCallback
{
    public final AdCenter adCenter;

    public TabReselectListener(AdCenter center)
    {
        adCenter = center;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object response)
    {
        ItemResponse resp = (ItemResponse) response;
        VideoInfo info = null;

        try
        {
            info = resp.data;
            // The new info is accepted only if the current item has no url or the same url, so a
            // response for a different video than the one on screen takes the failure path.
            if (adCenter.drawItem != null
                    && info != null
                    && info.url != null
                    && info.json != null
                    && (adCenter.drawItem.videoInfo == null
                    || TextUtils.isEmpty(adCenter.drawItem.videoInfo.url)
                    || info.url.equals(adCenter.drawItem.videoInfo.url)))
            {
                adCenter.drawItem.videoInfo = info;
                adCenter.playerView.stop();
                adCenter.playerView.setUrl(adCenter.drawItem.videoInfo);
                adCenter.errorView.oOOOO(false);
                adCenter.startLineBarAnimation();
                if (adCenter.feedListener != null)
                {
                    ((PageListener) adCenter.feedListener).updateItem(info);
                }
                return;
            }
        }
        catch (Throwable ignored)
        {
        }

        // Reached when the response is unusable or applying it failed
        adCenter.errorView.oOOOO(true);
        adCenter.reportVideoOver();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(int code, String message, Object response)
    {
        ItemResponse resp = (ItemResponse) response;
        // Errors get the same handling as an unusable success: error view shown and the watch
        // report closed.
        adCenter.errorView.oOOOO(true);
        adCenter.reportVideoOver();
    }
}
