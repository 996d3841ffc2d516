// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves.
// The stand-in loader: no network; each request is answered on the main Looper with placeholder
// ads (as many as asked for), the way a filled request is answered.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ad.AdClock;

class StandinAdNative implements TTAdNative {
    private final Context context;

    StandinAdNative(Context context) {
        this.context = context;
    }

    private static int count(AdSlot slot) {
        return slot == null ? 1 : Math.max(1, slot.getAdCount());
    }

    private <T> List<T> ads(AdSlot slot, java.util.function.Supplier<T> make) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count(slot); i++) {
            list.add(make.get());
        }
        return list;
    }

    @Override
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        AdClock.post(() -> listener.onFeedAdLoad(ads(slot, () -> new StandinNativeAd(context))));
    }

    @Override
    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        AdClock.post(() -> listener.onDrawFeedAdLoad(ads(slot, () -> new StandinNativeAd(context))));
    }

    @Override
    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        AdClock.post(() -> listener.onNativeAdLoad(ads(slot, () -> new StandinNativeAd(context))));
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        AdClock.post(() -> listener.onNativeExpressAdLoad(ads(slot, () -> new StandinExpressAd(context))));
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeoutMs) {
        loadSplashAd(slot, listener);
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        AdClock.post(() -> listener.onSplashAdLoad(new StandinSplashAd(context)));
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandinVideoAd ad = new StandinVideoAd();
        AdClock.post(() -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached,
                () -> listener.onRewardVideoCached(ad));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        StandinVideoAd ad = new StandinVideoAd();
        AdClock.post(() -> listener.onFullScreenVideoAdLoad(ad), listener::onFullScreenVideoCached,
                () -> listener.onFullScreenVideoCached(ad));
    }
}
