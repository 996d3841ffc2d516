/*
 * Receives SDK event callbacks and passes a device identifier string on to the tracker's
 * onDeviceRegistered; the error, response and result callbacks do nothing.
 */
package sdk.report.config;

import app.sdk.EventCallback;

import app.tracking2.HeadlineTracker;

import org.json.JSONObject;

public class ReportListener implements EventCallback {
    public final HeadlineTracker holder;

    @Override // app.sdk.EventCallback
    public void onError(String str, String str2) {
    }

    @Override // app.sdk.EventCallback
    public void onResponse(boolean z, JSONObject jSONObject) {
    }

    @Override // app.sdk.EventCallback
    public void onResult(boolean z, JSONObject jSONObject) {
    }

    public ReportListener(HeadlineTracker tracker) {
        this.holder = tracker;
    }

    @Override // app.sdk.EventCallback
    public void onAuthResult(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
        // Uses the second string argument; the success flag is ignored, so a failed auth still
        // forwards it.
        this.holder.onDeviceRegistered(str2);
    }

    @Override // app.sdk.EventCallback
    public void onTrack(String str, String str2, String str3) {
        // Here the first argument is the one forwarded.
        this.holder.onDeviceRegistered(str);
    }
}
