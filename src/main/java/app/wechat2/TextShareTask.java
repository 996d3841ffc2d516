/*
 * Runnable that shares plain text to WeChat. It waits on its own thread, then does the share on
 * the main thread through WeChatManager.shareMedia. It registers the callback on the manager
 * first, so the share response can find it.
 */
package app.wechat2;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import app.image.ActivityLauncher;

/**
 * 延时100毫秒后在主线程分享文字
 *
 */
public class TextShareTask implements Runnable
{
    public final WeChatManager        manager;
    public final String               fallbackText;
    public final WeChatManager.ShareCallback callback;
    public final int                  scene;
    public final String               text;
    
    public TextShareTask(WeChatManager manager,
        WeChatManager.ShareCallback callback,
        String text,
        String fallbackText,
        int scene)
    {
        this.manager = manager;
        this.callback = callback;
        this.text = text;
        this.fallbackText = fallbackText;
        this.scene = scene;
    }
    
    @Override
    public void run()
    {
        try
        {
            // This sleep blocks whichever thread runs the task, so the task should be started on a
            // worker thread, not the main thread.
            Thread.sleep(100);
            
            ActivityLauncher.runOnMainThread(new Runnable()
            {
                @Override
                public void run()
                {
                	// Assigned before the request is sent, so that a response arriving later reads
                	// this share's callback and not an older one.
                	manager.shareCallback = callback;

                    // An empty text falls back to fallbackText. For example, text "" with
                    // fallbackText "Hi" sends "Hi" as the message body.
                    String text = TextShareTask.this.text.length() <= 0
                            ? TextShareTask.this.fallbackText
                            : TextShareTask.this.text;
                    WXTextObject textObj = new WXTextObject(text);
                    // fallbackText becomes the message title and the unmodified text becomes the
                    // description, so an empty text still gives an empty description.
                    WeChatManager.shareMedia(manager,
                            fallbackText,
                            TextShareTask.this.text,
                            scene,
                            null,
                            textObj);
                }
            });
        }
        catch (InterruptedException e)
        {
            // If interrupted during the delay, the share is never posted and the callback is not
            // set.
            e.printStackTrace();
        }
    }
}
