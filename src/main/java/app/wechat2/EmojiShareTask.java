/*
 * Shares a WeChat emoji message. run waits 100 ms on its own thread, then posts a step to the main
 * thread. That step installs the listener on the manager and passes a WXEmojiObject built from
 * emojiPath to WeChatManager.shareMedia, along with the title, description, scene and thumbnail.
 */
package app.wechat2;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import app.image.MainThreadDispatcher;

public class EmojiShareTask implements Runnable {
    public final WeChatManager api;
    public final WeChatManager.ShareCallback listener;
    public final String emojiPath;
    public final String title;
    public final String description;
    public final int scene;
    public final Bitmap thumb;

    public EmojiShareTask(WeChatManager api, WeChatManager.ShareCallback listener, final String emojiPath, final String title, final String description, final int scene, final Bitmap thumb) {
        this.api = api;
        this.listener = listener;
        this.emojiPath = emojiPath;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, nothing is posted, so the share is dropped and the
            // listener never runs.
            Thread.sleep(100L);
            MainThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    // This one field is shared by all share tasks, so the listener of the latest
                    // posted task replaces any earlier one.
                    api.shareCallback = listener;
                    WXEmojiObject emoji = new WXEmojiObject();
                    emoji.emojiPath = emojiPath;
                    WeChatManager.shareMedia(api, title, description, scene, thumb, emoji);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
