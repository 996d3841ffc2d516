/*
 * Handles the result of a Kuaishou feed ad request for one AdParam. On error it reports a load
 * failure. On success it takes the first ad, stores the SDK-rendered feed view in the MixNativeAd
 * and reports the ad as loaded. It then forwards clicks, shows and dislikes from the SDK to the
 * AdParam, and a dislike also closes the ad slot through AdCenter.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import app.util.bytes2.StringHelper;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import static app.feed.api.callback.AdLogUtil.logInfo;
import static ad.kuaishou.KuaishouLog.TAG;

public class FeedAdCallback implements KsLoadManager.FeedAdListener
{
    public final MixNativeAd adInfo;
    public final AdParam presenter;

    @Override
    public void onError(int i, String s)
    {
        StringHelper.logWithTag("loadyuan  onError", s, TAG);
        presenter.onLoadFailed("", "", StringHelper.buildErrorCode(i, ""), s);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list)
    {
        logInfo(TAG, "loadyuan  onFeedAdLoad");
        // A null or empty list returns without calling the AdParam, so neither a load nor a
        // failure is reported in that case.
        if (list!= null && !list.isEmpty())
        {
            // Only the first ad is used, and any further ads in the list are discarded.
            KsFeedAd mFeedAd = list.get(0);
            View mVideoView = mFeedAd.getFeedView(AdCenter.getShared().application);
            adInfo.mediaView = mVideoView;
            // The feed view is built by the SDK, so no views need registering and the no-op
            // register step is enough.
            adInfo.mRegisterListener = new EmptyAdRegister();
            // The ad is reported loaded before the interaction listener is attached below.
            presenter.onNativeLoaded2(adInfo);
            mFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onAdClicked()
                {
                    presenter.onClicked2();
                    logInfo(TAG, "onAdClicked");
                }

                @Override
                public void onAdShow()
                {
                    presenter.markShown();
                }

                @Override
                public void onDislikeClicked()
                {
                    logInfo(TAG, "onDislikeClicked");
                    // For the plaque open type a dislike also counts as an exposure, reported
                    // before the slot is closed.
                    if (presenter.getOpenType().equals("plaque"))
                        presenter.reportExposure();
                    AdCenter.getShared().closeYuansAd(presenter.getPosition());
                }

                @Override
                public void onDownloadTipsDialogDismiss()
                {
                    logInfo(TAG, "onDownloadTipsDialogDismiss");
                }

                @Override
                public void onDownloadTipsDialogShow()
                {
                    logInfo(TAG, "onDownloadTipsDialogShow");
                }
            });
        }
    }

    public FeedAdCallback(AdParam presenter, MixNativeAd adInfo)
    {
        this.presenter = presenter;
        this.adInfo = adInfo;
    }
}
