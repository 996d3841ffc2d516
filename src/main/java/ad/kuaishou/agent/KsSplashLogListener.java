/*
 * Splash listener with no AdParam: it logs each callback and reports LOADSUCC or LOADFAIL under
 * the "kuaishou" name and SplashAdLauncher.splashKey. A loaded ad is handed straight to
 * SplashAdLauncher.launchSplash with two null arguments before the success event is reported.
 */
package ad.kuaishou.agent;

import android.util.Log;

import ad.manager.loader.AdParam;

import ad.kuaishou.KuaishouLog;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public class KsSplashLogListener implements KsLoadManager.SplashScreenAdListener {


    @Override
    public void onError(int i, String errorMsg) {
        Log.i(KuaishouLog.TAG, "KSSpalsh   Splash load failed;errorCode=" + i + ",errorMsg=" + errorMsg);
        // Failures are reported only as a LOADFAIL event; no error code or message is forwarded.
        AdParam.reportEvent("kuaishou", AdParam.AdStatus.LOADFAIL,SplashAdLauncher.splashKey);
    }

    @Override
    public void onRequestResult(int i) {
        Log.i(KuaishouLog.TAG, "KSSpalsh   Splash onRequestResult " + i);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        AdParam.AdStatus status;
        // A null ad counts as a load failure and is reported the same way as onError.
        if (ksSplashScreenAd != null) {
            Log.i(KuaishouLog.TAG, "KSSpalsh   Splash load success");
            SplashAdLauncher.launchSplash(ksSplashScreenAd, null, null);
            status = AdParam.AdStatus.LOADSUCC;
        } else {
            Log.i(KuaishouLog.TAG, "KSSpalsh   Splash loaded,but is not ready");
            status = AdParam.AdStatus.LOADFAIL;
        }
        AdParam.reportEvent("kuaishou", status,SplashAdLauncher.splashKey);
    }
}
