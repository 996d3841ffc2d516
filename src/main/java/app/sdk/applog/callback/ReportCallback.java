/*
 * Callback pair that reports a request's outcome with its parameter map and an exception.
 */
package app.sdk.applog.callback;

import java.util.Map;

public interface ReportCallback {

    void onFailure(Map<String, String> param, Exception exception);

    void onSuccess(Map<String, String> param, Exception exception);
}
