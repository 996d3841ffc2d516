/*
 * Starts KuaishouSplashActivity to display a loaded Kuaishou splash ad. The ad itself is kept in
 * the static splashAd field rather than put in the intent. Only the param's id goes in, as the
 * adParamId extra, and that extra is omitted when adParam is null. The activity is started from
 * the provider's activity when one is available, otherwise from the application's top activity.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;

import android.content.Intent;
import android.util.SparseArray;

import com.kwad.sdk.api.KsSplashScreenAd;

import ad.kuaishou.splash.KuaishouSplashActivity;

public class SplashAdLauncher {
    public static SplashAdLauncher instance;
    public SparseArray<KsSplashScreenAd> splashAds = new SparseArray<>();
    public static KsSplashScreenAd splashAd;
    public static String splashKey;

    public static void launchSplash(KsSplashScreenAd splashScreenAd, AdParam adParam, AdViewProvider adViewProvider) {
        SplashAdLauncher.splashAd = splashScreenAd;
        Intent intent = new Intent(AdCenter.getShared().application, KuaishouSplashActivity.class);
        if (adParam != null) {
            intent.putExtra("adParamId", adParam.getId());
        }
        // prefer the provider's activity, otherwise fall back to the top activity
        (adViewProvider != null && adViewProvider.getActivity() != null ? adViewProvider.getActivity()
                : AdCenter.getShared().getTopActivity())
                .startActivity(intent);
    }
}
