/*
 * Preload listener that NativeLoadListener attaches to a video ad. It logs whether the SDK cached
 * the video, with the param id and, on failure, the error code and message. Neither outcome
 * changes the ad's state, so a failed cache does not fail the load.
 */
package ad.baidu;

import ad.manager.loader.AdParam;

import app.feed.api.callback.AdLogUtil;
import app.util.bytes2.StringHelper;

import com.qq.e.ads.nativ.VideoPreloadListener;

public class VideoCacheListener implements VideoPreloadListener {
    public final NativeLoadListener loadListener;
    public VideoCacheListener(NativeLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onVideoCacheFailed(int i, String str) {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Video cache failed,id:");
        AdParam adParam = loadListener.adParam;
        sb.append(adParam.getId());
        sb.append(",errorCode=");
        sb.append(i);
        sb.append(",errorMsg=");
        sb.append(str);
        AdLogUtil.logInfo("ad-gdt", sb.toString());
    }
    @Override
    public void onVideoCached() {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Video cached,id:");
        AdParam adParam = loadListener.adParam;
        StringHelper.printWithId(adParam, sb, "ad-gdt");
    }
}
