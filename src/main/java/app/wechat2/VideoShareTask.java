/*
 * Shares a video link to WeChat. run sleeps 100 ms on its own thread, then posts a step to the
 * main thread. That step sets the manager's shareCallback to the listener and passes a
 * WXVideoObject carrying videoUrl to WeChatManager.shareMedia with the title, description, scene
 * and thumbnail.
 */
package app.wechat2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import app.image.MainThreadDispatcher;

public class VideoShareTask implements Runnable {
    public final WeChatManager api;
    public final WeChatManager.ShareCallback listener;
    public final String videoUrl;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public VideoShareTask(WeChatManager api, WeChatManager.ShareCallback listener, final String videoUrl, final String title, final String description, final int scene, final Bitmap thumb) {
        this.api = api;
        this.listener = listener;
        this.videoUrl = videoUrl;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
            MainThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    // The listener replaces whatever callback an earlier share installed.
                    api.shareCallback = listener;
                    // 初始化一个WXVideoObject，填写url
                    WXVideoObject video = new WXVideoObject();
                    video.videoUrl = videoUrl;
                    WeChatManager.shareMedia(api, title, description, scene, thumb, video);
                }
            });
        } catch (InterruptedException e) {
            // An interrupt during the sleep skips the post, so the share never happens and the
            // listener is not called.
            e.printStackTrace();
        }
    }
}
