/*
 * Hands a non-empty result value to the shared thread pool as a lastRefreshMode task and swallows
 * any throwable, so a failed callback never reaches the caller.
 */
package app.ui.support;

import app.sdk.Callback2;
import app.threadpool.ThreadPoolManager;

import android.text.TextUtils;

public final class ClickCallbackHandler implements Callback2 {
    @Override
    public void onResult(Result result) {
        try {
            if (!TextUtils.isEmpty(result.value)) {
                String data = result.value;
                if (!TextUtils.isEmpty(data)) {
                    ThreadPoolManager.getInstance().execute(new lastRefreshMode(data));
                }
            }
        } catch (Throwable e) {

        }
    }
}
