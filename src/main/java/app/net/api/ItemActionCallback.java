/*
 * Handles an auth reply: both paths clear the shared loading flag, and only success stores the
 * response through the account manager.
 */
package app.net.api;

import app.sdk.feed.core.net.response.AuthResponse;
import app.sdk.feed.core.net.manager.AccountManager;

public final class ItemActionCallback implements Callback2<AuthResponse> {
    @Override
    public void onSuccess(AuthResponse data) {
        RequestState.loading.set(false);
        AccountManager.getInstance().saveAuth(data);
    }

    @Override
    public void onFailure(int code, String msg, AuthResponse data) {
        RequestState.loading.set(false);
    }
}
