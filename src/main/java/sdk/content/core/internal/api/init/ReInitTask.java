package sdk.content.core.internal.api.init;

import app.sdk.init.InitHelper;

/**
 * Started when the server answers ret 1: asks for a new user token, then lets the next re-init
 * start.
 */
public class ReInitTask implements Runnable {
    @Override
    public void run() {
        try {
            InitHelper.getInstance().requestToken();
        } finally {
            InitState.initializing.set(false);
        }
    }
}
