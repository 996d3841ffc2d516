/*
 * Parses a string result into a TextResponse using Preconditions.parseTextResponse and reports it
 * to the ApiCallback. On success the stored tag replaces the response text before the listener is
 * called. Failing codes pass the untouched response with a looked-up message when msg is empty.
 * Transport errors and exceptions reach onError without a response.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import app.feed.sdk.core.api.listener.ApiCallback;
import ads.model.AdRequestHelper;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.TextResponse;
import app.sdk.content.feed.core.util.Preconditions;
import solvevik.utils.SolveVikUtils;

import android.text.TextUtils;

public final class TaggedCallback extends AdLoadListener<String> {
    public final ApiCallback listener;
    /**
     * Text that is written into each successful response, replacing whatever the parser put in
     * response.text.
     */
    public final String tag;

    public TaggedCallback(ApiCallback listener, String tag) {
        this.listener = listener;
        this.tag = tag;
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
            TextResponse response = Preconditions.parseTextResponse(SolveVikUtils.toJsonObject(valueHolder.value));

            // Handle result
            if (response.isSuccess()) {
                // Only success responses get the tag, and error responses reach the listener with
                // the parsed text as it was. It is set before onSuccess so the listener already
                // sees it.
                response.text = tag;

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
                    listener.onError(retCode, msg, response);
                }
            }
        } catch (Throwable t) {
            // Parse error
            if (listener != null) {
                // Any throw from parsing or from the listener lands here as code -2 with a null
                // response.
                listener.onError(-2, AdRequestHelper.getErrorMessage(-2), null);
            }
        }
    }
}
