/*
 * Turns a string network result into a BaseResponse through FeedParser.parseFeed and reports it to
 * the ApiCallback. Transport errors are forwarded unchanged with no response. Parsed responses are
 * routed by isSuccess. Failing codes fall back to a looked-up message when msg is empty. Any throw
 * during parsing or dispatch becomes code -2.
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

public final class ResponseCallback extends AdLoadListener<String> {
    public final ApiCallback listener;

    public ResponseCallback(ApiCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onError(
            HeaderBuilder headerBuilder, int errorCode, String errorMessage, Throwable error) {

        if (listener != null) {
            // The throwable is not passed on, and the listener gets null in place of a response.
            listener.onError(errorCode, errorMessage, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder headerBuilder, ValueHolder<String> valueHolder) {
        try {
            // The literal false is handed to parseFeed unchanged. If the conversion or the parse
            // throws, nothing is sent from the branches below, and only the catch reports.
            BaseResponse response = FeedParser.parseFeed(false, SolveVikUtils.toJsonObject(valueHolder.value));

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
                    msg = AdRequestHelper.getErrorMessage(retCode);
                }

                if (listener != null) {
                    // The error path still hands over the parsed response, so the listener can
                    // read its ret and other parsed fields.
                    listener.onError(retCode, msg, response);
                }
            }
        } catch (Throwable t) {
            // Parse error
            if (listener != null) {
                listener.onError(-2, AdRequestHelper.getErrorMessage(-2), null);
            }

        }
    }
}
