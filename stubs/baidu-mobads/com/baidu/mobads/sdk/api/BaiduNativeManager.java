// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api), which no registry here serves.
// Loads self-rendered feed ads: each request is answered on the main Looper with one placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ad.AdClock;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String reason);

        void onNoAd(int code, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        if (listener == null) {
            return;
        }
        AdClock.post(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new NativeResponse());
            listener.onNativeLoad(ads);
        });
    }
}
