/*
 * Adapts a string network result to the ApiCallback interface. Transport errors are forwarded as
 * they are. A loaded body is turned into a JSON object, and its "ret", "msg" and "req_id" are
 * copied into a new JsonObjectResponse. The response's isSuccess then chooses between onSuccess
 * and onError. The listener is null-checked before each call, so with a null listener the results
 * are dropped.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import app.feed.sdk.core.api.listener.ApiCallback;
import ads.model.AdRequestHelper;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.JsonObjectResponse;
import solvevik.utils.SolveVikUtils;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Parses the JSON response into a JsonObjectResponse and passes the result to the listener.
 */
public final class JsonCallback extends AdLoadListener<String> {
    public final ApiCallback listener;

    public JsonCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(
            HeaderBuilder headerBuilder, int i, String errorMessage, Throwable throwable) {

        if (listener != null) {
            // Transport failures carry no parsed response, so the listener gets null as the third
            // argument, and the throwable is not forwarded.
            listener.onError(i, errorMessage, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder headerBuilder, ValueHolder<String> valueHolder) {
        try {
            String v = valueHolder.value;
            JSONObject json = SolveVikUtils.toJsonObject(v);

            // Always create new JsonObjectResponse
            BaseResponse response = new JsonObjectResponse();
            response.setRet(SolveVikUtils.getInt3(json, "ret"));
            response.msg = SolveVikUtils.getString(json, "msg");
            response.reqId = SolveVikUtils.getString(json, "req_id");

            // Handle result
            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                // API returned error code
                String msg = response.msg;
                // When the server sends a failing ret code with an empty or null msg, the text is
                // looked up by that code, so the listener receives a code-based message instead of
                // an empty one.
                if (TextUtils.isEmpty(msg)) {
                    msg = AdRequestHelper.getErrorMessage(response.ret);
                }

                if (listener != null) {
                    listener.onError(response.ret, msg, response);
                }
            }
        } catch (Throwable t) {
            // Parse error
            if (listener != null) {
                // Anything thrown in the try ends up here and is reported as code -2 with no
                // response, including a throw from the listener's own onSuccess or onError.
                listener.onError(-2, AdRequestHelper.getErrorMessage(-2), null);
            }
        }
    }
}
