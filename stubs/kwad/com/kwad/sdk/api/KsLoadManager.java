// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry here serves.
// Loads ads. No network: each request is answered on the main Looper with placeholder ads, as a
// filled request is (load, then the cached/result call where there is one).
package com.kwad.sdk.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import standin.ad.AdClock;

public class KsLoadManager {
    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    private static <T> List<T> ads(KsScene scene, Supplier<T> make) {
        List<T> list = new ArrayList<>();
        int n = scene == null ? 1 : Math.max(1, scene.getAdNum());
        for (int i = 0; i < n; i++) {
            list.add(make.get());
        }
        return list;
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdClock.post(() -> listener.onRequestResult(1), () -> listener.onSplashScreenAdLoad(new KsSplashScreenAd()));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        AdClock.post(() -> listener.onFeedAdLoad(ads(scene, KsFeedAd::new)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        AdClock.post(() -> listener.onNativeAdLoad(ads(scene, KsNativeAd::new)));
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        List<KsInterstitialAd> list = ads(scene, KsInterstitialAd::new);
        AdClock.post(() -> listener.onRequestResult(list.size()), () -> listener.onInterstitialAdLoad(list));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        List<KsFullScreenVideoAd> list = ads(scene, KsFullScreenVideoAd::new);
        AdClock.post(() -> listener.onFullScreenVideoResult(list), () -> listener.onFullScreenVideoAdLoad(list));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        List<KsRewardVideoAd> list = ads(scene, KsRewardVideoAd::new);
        AdClock.post(() -> listener.onRewardVideoResult(list), () -> listener.onRewardVideoAdLoad(list));
    }
}
