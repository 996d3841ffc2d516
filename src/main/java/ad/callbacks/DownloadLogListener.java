/*
 * Logs app-download events for ads. A pause is logged as info, a failure as an error with the app
 * name and file path, and completion as info with the same details. Active-progress, installed and
 * idle events are received but do nothing, so the byte counts are never read.
 */
package ad.callbacks;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.feed.api.callback.AdLogger;
import lqd.zc.dq.KOMM;

public class DownloadLogListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      下载暂停");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdLogger.logError(KOMM.TAG, "HeadlineExpress  " + appName + "下载失败,路径=" + fileName);
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress    " + appName + "下载完成,路径=" + fileName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {

    }

    @Override
    public void onIdle() {

    }
}
