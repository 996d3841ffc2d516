/*
 * Parses a request's string body into a JsonResponse and attaches its "data" object. The result
 * goes to an optional ApiCallback: onSuccess when the response reports success, otherwise onError
 * with the server's code and message. Transport errors are forwarded without a response object.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import ads.model.AdRequestHelper;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.JsonResponse;
import app.feed.sdk.core.impl.utils.JsonUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * JSON 响应回调：
 * 1) 将响应解析为 BaseResponse；
 * 2) 成功时返回 BaseResponse，失败时回传错误码/错误信息；
 * 3) 捕获解析异常并返回统一的错误码。
 */
public final class JsonResponseCallback extends AdLoadListener<String> {

    /**
     * May be null, and each call site checks it, so without a callback the body is still parsed
     * but no one is notified.
     */
    @Nullable
    public final ApiCallback callback;

    public JsonResponseCallback(@Nullable ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(HeaderBuilder request, int code, @Nullable String message, @Nullable Throwable throwable) {
        if (callback != null) {
            callback.onError(code, message, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder request, @NonNull ValueHolder<String> holder) {
        try {
            JSONObject json = JsonUtils.toJsonObject(holder.value);
            BaseResponse response = new JsonResponse();
            response.parseJson(json);
            // Attached after parseJson, before the success check, so the caller receives the raw
            // "data" object together with the parsed ret and msg on both paths.
            response.data = JsonUtils.getJSONObject(json, "data");
            if (response.isSuccess()) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            } else {
                int ret = response.ret;
                String errorMsg = response.msg;
                // When the server message is null or empty, it falls back to the text
                // AdRequestHelper gives for the ret code.
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = AdRequestHelper.getErrorMessage(ret);
                }
                if (callback != null) {
                    callback.onError(ret, errorMsg, response);
                }
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.onError(-2, AdRequestHelper.getErrorMessage(-2), null);
            }
        }
    }
}
