/*
 * Wraps a string request with timing and metrics. Each callback measures milliseconds since the
 * base listener's createdElapsedTime. It reports success or failure through AdRequestHelper with
 * the reporter and params, then notifies the listener. Bodies are parsed into a ListResponse by
 * ListResponseParser. In every branch the metrics report runs before the listener call.
 */
package app.feed.api.callback;

import app.ad.loader.base.AdLoadListener;
import app.feed.sdk.core.api.listener.ApiCallback;
import ads.model.AdRequestHelper;
import app.net.request.HeaderBuilder;
import app.net.request.ValueHolder;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import solvevik.utils.SolveVikUtils;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Map;

public final class TimedCallback extends AdLoadListener<String> {
    public final RequestConfig reporter;
    /**
     * Raw map passed unchanged into every success and failure report.
     */
    public final Map params;
    public final ApiCallback listener;

    public TimedCallback(RequestConfig reporter, Map params, ApiCallback listener) {
        this.reporter = reporter;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void onError(
            HeaderBuilder headerBuilder, int errorCode, String errorMessage, Throwable error) {

        // Cost comes from SystemClock.elapsedRealtime, which keeps counting through deep sleep and
        // ignores wall-clock changes. For example, a creation time of 1000 and a callback at 1350
        // report 350 ms.
        final long costMs = SystemClock.elapsedRealtime() - createdElapsedTime;

        // Report failure metrics
        AdRequestHelper.reportFailure(reporter, costMs, null, errorCode, errorMessage, error, params);

        if (listener != null) {
            listener.onError(errorCode, errorMessage, null);
        }
    }

    @Override
    public void onAdLoaded(HeaderBuilder headerBuilder, ValueHolder<String> valueHolder) {
        // Time elapsed since the request was created
        final long costMs = SystemClock.elapsedRealtime() - createdElapsedTime;
        // Declared outside the try so the catch can report the request id when parsing succeeded
        // but a later step threw. If the parse itself throws, it stays null in the -2 report.
        String reqId = null;

        try {
            ListResponse response = ListResponseParser.parse(SolveVikUtils.toJsonObject(valueHolder.value));

            // Captured before the success check so the success report and both failure reports
            // share the same id.
            reqId = response.reqId;

            // Handle result
            if (response.isSuccess()) {
                // Report success metrics
                AdRequestHelper.reportSuccess(reporter, costMs, reqId, response, params);

                if (listener != null) {
                    listener.onSuccess(response);
                }
            } else {
                // API returned error code
                int retCode = response.ret;
                String msg = response.msg;
                if (TextUtils.isEmpty(msg)) {
                    // The looked-up message is used both in the failure report and in the listener
                    // call, so the two agree.
                    msg = AdRequestHelper.errorMessage(retCode);
                }

                // Report failure metrics
                AdRequestHelper.reportFailure(reporter, costMs, reqId, retCode, msg, null, params);

                if (listener != null) {
                    listener.onError(retCode, msg, response);
                }
            }
        } catch (Throwable t) {
            // Parse error
            final int errorCode = -2;

            // Report failure metrics
            AdRequestHelper.reportFailure(reporter, costMs, reqId, errorCode, AdRequestHelper.errorMessage(errorCode), t, params);

            // The catch report includes the Throwable. If reportSuccess or the listener's
            // onSuccess threw, a single response yields a success report followed by a -2 failure
            // report.
            if (listener != null) {
                listener.onError(errorCode, AdRequestHelper.errorMessage(errorCode), null);
            }
        }
    }
}
