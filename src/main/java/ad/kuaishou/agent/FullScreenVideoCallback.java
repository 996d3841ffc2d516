/*
 * Tracks a Kuaishou full-screen video ad for one AdParam and keeps the host's per-id maps in step
 * with it. Playback start marks the ad shown and sets a flag under the AdParam id in bidWinFlags.
 * On dismissal that flag decides the outcome: an exposure if set, otherwise an open failure when
 * the ad neither finished nor failed. Dismissal and play errors both remove the ad from
 * fullScreenAds.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdParam;
import app.util.bytes2.StringHelper;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import static app.feed.api.callback.AdLogUtil.logInfo;
import static ad.kuaishou.KuaishouLog.TAG;

public class FullScreenVideoCallback implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener
{
    public final KsAdManager host;
    public final AdParam presenter;

    @Override
    public void onAdClicked()
    {
        logInfo(TAG, "KSAgent     Full screen video click");
        presenter.onClicked2();
    }

    @Override
    public void onPageDismiss()
    {
        logInfo(TAG, "KSAgent     Full screen video closed");
        // A true flag means playback started, so closing counts as an exposure.
        // Boolean.TRUE.equals treats a missing entry as false.
        if (Boolean.TRUE.equals(host.bidWinFlags.get(presenter.getId())))
            presenter.reportExposure();
        else
        {
            if (!presenter.finished)
            {
                if (!presenter.failed)
                {
                    presenter.onOpenFailed("","", "", "ad is not show success");
                }
            }
        }
        // The flag is cleared on close, so a later lookup for the same id finds no entry.
        host.bidWinFlags.remove(presenter.getId());
        presenter.close();
        host.fullScreenAds.remove(presenter.getId());
    }

    @Override
    public void onVideoPlayError(int i, int i1)
    {
        logInfo(TAG, "KSAgent     Full screen video play error,errorCode=" + i + ",extra" + i1);
        presenter.openFail2(StringHelper.buildErrorCode(i, ""), i1 + "");
        host.fullScreenAds.remove(presenter.getId());
    }

    @Override
    public void onVideoPlayEnd()
    {
        logInfo(TAG, "KSAgent     Full screen video play end");
    }

    @Override
    public void onVideoPlayStart()
    {
        logInfo(TAG, "KSAgent     Full screen video play start");
        presenter.markShown();
        // This flag is read in onPageDismiss to tell an ad that played apart from one closed
        // before playing.
        host.bidWinFlags.put(presenter.getId(), true);
    }

    @Override
    public void onSkippedVideo()
    {
        logInfo(TAG, "KSAgent     Full screen video ship");
    }

    public FullScreenVideoCallback(KsAdManager host, AdParam presenter)
    {
        this.host = host;
        this.presenter = presenter;
    }
}
