/*
 * Follows the same flow as the other string callbacks, but AdRequestHelper.parseResponse turns the
 * JSON into a BaseResponse. Fallback messages come from errorMessage rather than getErrorMessage.
 * Transport errors pass through with a null response. Server error codes pass the parsed response
 * along.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import app.feed.sdk.core.api.listener.ApiCallback;
import ads.model.AdRequestHelper;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse;
import solvevik.utils.SolveVikUtils;

import android.text.TextUtils;

public final class JsonResultCallback extends AdLoadListener<String> {
    public final ApiCallback listener;

    public JsonResultCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(
            HeaderBuilder headerBuilder, int errorCode, String errorMessage, Throwable error) {

        if (listener != null) {
            listener.onError(errorCode, errorMessage, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder headerBuilder, ValueHolder<String> valueHolder) {
        try {
            // If converting the body or parsing it throws, control jumps to the catch and the
            // listener sees code -2 instead of a response.
            BaseResponse response = AdRequestHelper.parseResponse(SolveVikUtils.toJsonObject(valueHolder.value));

            // Handle result
            if (response.isSuccess()) {
                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                // API returned error code
                int retCode = response.ret;
                String msg = response.msg;
                if (TextUtils.isEmpty(msg)) {
                    msg = AdRequestHelper.errorMessage(retCode);
                }

                if (listener != null) {
                    // Unlike the transport onError above, the third argument here is the parsed
                    // response, carrying whatever the parser filled in.
                    listener.onError(retCode, msg, response);
                }
            }
        } catch (Throwable t) {
            // Parse error
            if (listener != null) {
                // A throw from the listener's onSuccess also lands here, so one load can produce
                // both a success and a -2 error.
                listener.onError(-2, AdRequestHelper.errorMessage(-2), null);
            }
        }
    }
}
