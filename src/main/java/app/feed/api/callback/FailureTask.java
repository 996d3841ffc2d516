/*
 * Runnable that, when run, reports the fixed error code -4 and its looked-up message to the held
 * listener with no response object; a null listener makes it do nothing.
 */
package app.feed.api.callback;

import app.feed.sdk.core.api.listener.ApiCallback;
import ads.model.AdRequestHelper;

/**
 * Task to notify the listener of a failure.
 */
public final class FailureTask implements Runnable {
    public final ApiCallback listener;

    public FailureTask(ApiCallback l) {
        this.listener = l;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onError(-4, AdRequestHelper.getErrorMessage(-4), null);
        }
    }
}
