package app.sdk.init;

import android.content.Context;

import com.bytedance.sdk.dp.SolveVikConfig;

/**
 * The content SDK's start state: the context, app id and config it was started with, and its user token. No token
 * server is reached here, so the token stays empty until one is set; a token request is only counted.
 */
public final class InitHelper {
    private static final InitHelper INSTANCE = new InitHelper();

    public Context context;
    public String appId;
    public SolveVikConfig config;
    public boolean initialized;
    public int tokenRequests;
    private String token = "";

    private InitHelper() {
    }

    public static InitHelper getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public void requestToken() {
        tokenRequests++;
    }
}
