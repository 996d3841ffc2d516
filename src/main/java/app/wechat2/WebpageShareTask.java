/*
 * Shares a web page link to WeChat. After a 100 ms sleep, it posts a step to the main thread that
 * installs the listener as the manager's shareCallback. That step then sends a WXWebpageObject for
 * webpageUrl through WeChatManager.shareMedia with the title, description, scene and thumbnail.
 */
package app.wechat2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import app.image.MainThreadDispatcher;

public class WebpageShareTask implements Runnable {
    public final WeChatManager api;
    public final WeChatManager.ShareCallback listener;
    public final String webpageUrl;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public WebpageShareTask(WeChatManager api, WeChatManager.ShareCallback listener, final String webpageUrl, final String title, final String description, final int scene, final Bitmap thumb) {
        this.api = api;
        this.listener = listener;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            // The sleep runs on whatever thread calls run. An interrupt there means nothing is
            // posted and no share follows.
            Thread.sleep(100L);
            MainThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    api.shareCallback = listener;
                    WXWebpageObject webpage = new WXWebpageObject(webpageUrl);
                    WeChatManager.shareMedia(api, title, description, scene, thumb, webpage);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
