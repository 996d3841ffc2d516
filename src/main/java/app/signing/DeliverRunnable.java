/*
 * Runnable that hands the callback's client and a response holder to the callback's listener
 * through onAdLoaded, doing nothing when that listener is null.
 */
package app.signing;

import app.net.request.ValueHolder;

public class DeliverRunnable implements Runnable {
    public final ResponseCallback callback;
    public final ValueHolder holder;

    public DeliverRunnable(ResponseCallback callback, ValueHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onAdLoaded(callback.outer, holder);
        }
    }
}
