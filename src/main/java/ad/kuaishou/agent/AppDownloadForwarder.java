/*
 * Relays download lifecycle events from a Kuaishou native ad to the download listener held by a
 * MixNativeAd. Each call checks for a null listener, so events that arrive before one is attached
 * are dropped. Idle and start events are not passed on.
 */
package ad.kuaishou.agent;

import ad.nativeui.MixNativeAd;

import com.kwad.sdk.api.KsAppDownloadListener;

public class AppDownloadForwarder implements KsAppDownloadListener
{
    public final MixNativeAd mixAd;

    @Override
    public void onIdle()
    {
    }

    @Override
    public void onDownloadStarted()
    {
    }

    @Override
    public void onProgressUpdate(int i)
    {
        if (mixAd.mDownloadListener != null)
            mixAd.mDownloadListener.onProgress(i);
    }

    @Override
    public void onDownloadFinished()
    {
        if (mixAd.mDownloadListener != null)
            mixAd.mDownloadListener.onFinished();
    }

    @Override
    public void onDownloadFailed()
    {
        // The SDK callback carries no error detail, so a fixed code of -1 and an empty message are
        // passed on.
        if (mixAd.mDownloadListener != null)
            mixAd.mDownloadListener.onFailed(-1,"");
    }

    @Override
    public void onInstalled()
    {
        if (mixAd.mDownloadListener != null)
            mixAd.mDownloadListener.onInstalled();
    }

    public AppDownloadForwarder(MixNativeAd mixAd)
    {
        this.mixAd = mixAd;
    }
}
