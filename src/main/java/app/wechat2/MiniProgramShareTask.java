/*
 * Shares a WeChat mini program card. run sleeps 100 ms, then on the main thread sets the manager's
 * shareCallback to the listener and builds a WXMiniProgramObject from webpageUrl, userName and
 * path. It passes that object to WeChatManager.shareMedia with the title, description, scene and
 * thumbnail. If the sleep is interrupted, nothing is posted and the listener is never called.
 */
package app.wechat2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import app.image.MainThreadDispatcher;

public class MiniProgramShareTask implements Runnable {
    public final WeChatManager api;
    public final WeChatManager.ShareCallback listener;
    public final String webpageUrl;
    public final String userName;
    public final String path;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public MiniProgramShareTask(WeChatManager api, WeChatManager.ShareCallback listener, final String webpageUrl, final String userName, final String path, final String title, final String description, final int scene, final Bitmap thumb) {
        this.api = api;
        this.listener = listener;
        this.webpageUrl = webpageUrl;
        this.userName = userName;
        this.path = path;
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
                    // 小程序消息封装
                    api.shareCallback = listener;
                    WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
                    miniProgramObject.webpageUrl = webpageUrl;
                    // Always targets the release build of the mini program. userName selects which
                    // mini program opens, and path selects the page inside it.
                    miniProgramObject.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    miniProgramObject.userName = userName;
                    miniProgramObject.path = path;
                    WeChatManager.shareMedia(api, title, description, scene, thumb, miniProgramObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
