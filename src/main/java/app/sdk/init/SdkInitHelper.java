package app.sdk.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.SolveVikConfig;

import app.net.util.SdkUtils;
import solvevik.utils.SolveVikUtils;

/** Starts the content SDK: keeps its start state in {@link InitHelper} and tells the config's listener, on the main Looper. */
public final class SdkInitHelper {
    private SdkInitHelper() {
    }

    public static void init(Context context, String appId, SolveVikConfig config) {
        InitHelper helper = InitHelper.getInstance();
        helper.context = context == null ? null : context.getApplicationContext();
        helper.appId = appId;
        helper.config = config;
        helper.initialized = true;
        if (context != null) {
            // The SDK's own classes (settings, requests, widgets) read the application context from here.
            SolveVikUtils.initAppContext(context);
            SdkUtils.appContext = SolveVikUtils.appContext;
        }
        final SolveVikConfig.InitListener listener = config == null ? null : config.initListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
        }
    }
}
