// Stand-in for the entry of the ad SDK's other package (com.bykv.vk.openvk), which no registry here serves. Its
// callers reach it only when that package's TTVfNative is present, which it never is here: it is never initialised,
// and its manager is the openadsdk stand-in's.
package com.bykv.vk.openvk;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TTVfSdk {
    private TTVfSdk() {
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static TTAdManager getVfManager() {
        return TTAdSdk.getAdManager();
    }
}
