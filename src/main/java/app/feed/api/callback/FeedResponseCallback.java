/*
 * Handles the result of a feed list request. The body is parsed into a ListResponse, and the
 * settings the server sends are written into the shared ConfigManager singleton. The result and
 * its timing are reported through AdRequestHelper, and then an optional ApiCallback is notified.
 * Each path reports first and calls back second, so a report is made even when the callback is
 * null. The RequestConfig chooses the parse mode and goes to every report together with the extras
 * map.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.ui.support.Logger;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.stream.setting.ConfigManager;
import app.stream.setting.StreamSetting;
import app.feed.sdk.core.impl.utils.JsonUtils;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONObject;

/**
 * 内容数据回调封装：
 * 1) 统一处理成功/失败回调；
 * 2) 上报请求结果；
 * 3) 解析 ListResponse 并更新本地配置。
 */
public final class FeedResponseCallback extends AdLoadListener<String> {

    /**
     * When cacheEnabled or forceRefresh is true, parseFeed receives true; when both are false, it
     * receives false.
     */
    public final RequestConfig config;
    @Nullable
    public final ApiCallback callback;

    /**
     * A raw Map that is passed unchanged to each report call.
     */
    public final Map extras;

    public FeedResponseCallback(RequestConfig config, Map extras, @Nullable ApiCallback callback) {
        this.config = config;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void onError(HeaderBuilder request, int code, @Nullable String message, @Nullable Throwable throwable) {
        // Measured on the elapsedRealtime clock, so changes to the wall clock do not skew it. For
        // example, a listener created at 1000 ms that fails at 1350 ms reports 350.
        long costTime = SystemClock.elapsedRealtime() - createdElapsedTime;
        AdRequestHelper.reportLoadResult(config, costTime, null, code, message, throwable, extras);
        if (callback != null) {
            callback.onError(code, message, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder request, @NonNull ValueHolder<String> holder) {
        long costTime = SystemClock.elapsedRealtime() - createdElapsedTime;
        // Declared outside the try so that the failure report in catch can still carry the id if a
        // later step throws. It stays null if parsing itself failed.
        String reqId = null;
        try {
            JSONObject data = JsonUtils.toJsonObject(holder.value);
            ListResponse response = FeedParser.parseFeed(config.cacheEnabled || config.forceRefresh, data);
            reqId = response.reqId;
            if (response.isSuccess()) {
                //存储获取到的id
                ConfigManager manager = ConfigManager.getInstance();
                String sessionId = response.getExtra().sessionId;
                // Written on every successful response, unlike the padding and retry values below,
                // which can be skipped.
                manager.setting.sessionId = sessionId;
                // Only values of 0 or more replace the stored padding. For example, 12 is stored,
                // while -1 keeps the current setting.
                if (response.getExtra().paddingX > -1) {
                    ConfigManager paddingManager = ConfigManager.getInstance();
                    int paddingX = response.getExtra().paddingX;
                    if (paddingX > -1) {
                        StreamSetting setting = paddingManager.setting;
                        if (setting.paddingX != paddingX) {
                            setting.paddingX = paddingX;
                        }
                    }
                }
                if (response.getExtra().paddingY > -1) {
                    ConfigManager paddingManager = ConfigManager.getInstance();
                    int paddingY = response.getExtra().paddingY;
                    if (paddingY > -1) {
                        StreamSetting setting = paddingManager.setting;
                        if (setting.paddingY != paddingY) {
                            setting.paddingY = paddingY;
                        }
                    }
                }
                // A value of 0 leaves the stored setting unchanged, so this path can only write
                // nonzero values.
                if (response.getExtra().retryEnable != 0) {
                    ConfigManager retryManager = ConfigManager.getInstance();
                    int retryEnable = response.getExtra().retryEnable;
                    retryManager.setting.retryEnable = retryEnable;
                }
                // The report runs after the settings are stored and before the callback fires.
                AdRequestHelper.reportSuccess(config, costTime, reqId, response, extras);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int code = response.ret;
                String errorMsg = response.msg;
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = AdRequestHelper.getErrorMessage(code);
                }
                AdRequestHelper.reportLoadResult(config, costTime, reqId, code, errorMsg, null, extras);
                if (callback != null) {
                    callback.onError(code, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            // An exception from onSuccess also lands here, so the caller can receive onError(-2)
            // after onSuccess.
            Logger.error("FeedApi", "callback error", e);
            AdRequestHelper.reportLoadResult(config, costTime, reqId, -2, AdRequestHelper.getErrorMessage(-2), e, extras);
            if (callback != null) {
                callback.onError(-2, AdRequestHelper.getErrorMessage(-2), null);
            }
        }
    }
}
