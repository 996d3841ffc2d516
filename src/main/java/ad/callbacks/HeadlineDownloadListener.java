/*
 * Forwards app-download events from a feed ad to the download listener held on a MixNativeAd,
 * turning byte counts into a whole percentage. Idle and pause events are ignored, and each forward
 * is skipped while that listener is null.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.nativeui.MixNativeAd;

public class HeadlineDownloadListener implements TTAppDownloadListener {
    private final MixNativeAd mixAd;

    public HeadlineDownloadListener(MixNativeAd mixAd) {
        this.mixAd = mixAd;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // A zero total is skipped to avoid division by zero. For example, 250 of 1000 bytes gives
        // 250*100/1000 = 25.
        if (mixAd.mDownloadListener != null && totalBytes != 0) {
            long percent = currBytes * 100 / totalBytes;
            mixAd.mDownloadListener.onProgress((int) percent);
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (mixAd.mDownloadListener != null) {
            // The error code is always 0, and the message joins the file and app names.
            mixAd.mDownloadListener.onFailed(0, fileName + ",s1:" + appName);
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (mixAd.mDownloadListener != null) {
            mixAd.mDownloadListener.onFinished();
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        if (mixAd.mDownloadListener != null) {
            mixAd.mDownloadListener.onInstalled();
        }
    }
}
