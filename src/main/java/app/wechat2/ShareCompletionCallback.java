/*
 * Config callback for the manager. On success it marks the manager initialized and, unless
 * skipFinish is set, calls init and reports onFinish(true). A false result changes nothing and
 * calls no listener.
 */
package app.wechat2;

import host.wechat.share.WxCallbacks;

public class ShareCompletionCallback implements WeChatManager.ConfigCallback {
    public final WeChatManager api;
    public final boolean skipFinish;
    public final WeChatManager.ShareListener callback;

    public ShareCompletionCallback(WeChatManager api, boolean skipFinish, WeChatManager.ShareListener callback) {
        this.api = api;
        this.skipFinish = skipFinish;
        this.callback = callback;
    }

    @Override
    public void onConfigReady(boolean success) {
        if (success) {
            api.initialized = true;
            if (!skipFinish) {
                api.init();
                // The cast assumes the listener is a WxCallbacks.ShareListenerImpl; any other type
                // fails with a ClassCastException.
                if (callback != null) {
                    ((WxCallbacks.ShareListenerImpl) callback).onFinish(true);
                }
            }
        }
    }
}
