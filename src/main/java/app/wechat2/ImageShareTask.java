/*
 * Shares a bitmap as a WeChat image message. After a 100 ms sleep on the calling thread, it posts
 * a step to the main thread that sets the manager's shareCallback to the listener and calls
 * WeChatManager.shareMedia.
 */
package app.wechat2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import app.image.MainThreadDispatcher;

public class ImageShareTask implements Runnable {
    public final WeChatManager api;
    public final WeChatManager.ShareCallback listener;
    public final Bitmap image;
    public final String title;
    public final String description;
    public final int scene;

    public ImageShareTask(WeChatManager api, WeChatManager.ShareCallback listener, final Bitmap image, final String title, final String description, final int scene) {
        this.api = api;
        this.listener = listener;
        this.image = image;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(100L);
            MainThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    api.shareCallback = listener;
                    WXImageObject image2 = new WXImageObject(image);
                    // The same bitmap is passed as the thumbnail and, wrapped in a WXImageObject,
                    // as the message content.
                    WeChatManager.shareMedia(api, title, description, scene, image, image2);
                }
            });
        } catch (InterruptedException e) {
            // An interrupt during the sleep skips the post, so nothing is shared.
            e.printStackTrace();
        }
    }
}
