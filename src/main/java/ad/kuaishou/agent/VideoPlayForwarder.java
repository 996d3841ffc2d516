/*
 * Receives video playback events from a Kuaishou native ad on behalf of a MixNativeAd. Only play
 * start is passed on, to the ad's media listener. Errors and completion are just logged.
 */
package ad.kuaishou.agent;

import ad.nativeui.MediaListenerImpl;
import ad.nativeui.MixNativeAd;

import com.kwad.sdk.api.KsNativeAd;

import static app.feed.api.callback.AdLogUtil.logInfo;
import static ad.kuaishou.KuaishouLog.TAG;

public class VideoPlayForwarder implements KsNativeAd.VideoPlayListener
{
    public final MixNativeAd mixAd;

    @Override
    public void onVideoPlayStart()
    {
        logInfo(TAG, "KSAgent     Msg onVideoPlayStart");
        // The start event is dropped when no media listener is set, and the cast assumes the
        // listener is a MediaListenerImpl.
        if (mixAd.mMediaListener != null)
            ((MediaListenerImpl)mixAd.mMediaListener).onPlayStart();
    }

    @Override
    public void onVideoPlayError(int i, int i1)
    {
        logInfo(TAG, "KSAgent     Msg onVideoPlayError,what=" + i + ",extra=" + i1);
    }

    @Override
    public void onVideoPlayComplete()
    {
        logInfo(TAG, "KSAgent     Msg onVideoPlayComplete");
    }

    public VideoPlayForwarder(MixNativeAd mixAd)
    {
        this.mixAd = mixAd;
    }
}
