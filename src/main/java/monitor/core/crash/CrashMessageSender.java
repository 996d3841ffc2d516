/*
 * Implements the SDK event callback so that tracking and auth results each post a new DidFetchTask
 * to the shared messenger's handler with no delay. The result, response and error callbacks do
 * nothing.
 */
package monitor.core.crash;

import monitor.core.crash.messenger.EventMessenger;
import monitor.core.crash.messenger.MessengerProvider;

import android.os.Message;

import app.sdk.EventCallback;

import org.json.JSONObject;

public final class CrashMessageSender implements EventCallback {
    @Override
    public void onResult(boolean z, JSONObject jSONObject) {
    }

    @Override
    public void onTrack(String str, String str2, String str3) {
        EventMessenger eventMessenger = MessengerProvider.get();
        DidFetchTask didFetchTask = new DidFetchTask();
        Message obtain = Message.obtain(eventMessenger.handler , didFetchTask);
        eventMessenger.send(obtain, 0L);
    }

    @Override
    public void onAuthResult(boolean z, String str, String str2, String str3, String str4,String str5 ,  String str6) {
        EventMessenger eventMessenger = MessengerProvider.get();
        DidFetchTask didFetchTask = new DidFetchTask();
        Message obtain = Message.obtain(eventMessenger.handler , didFetchTask);
        eventMessenger.send(obtain, 0L);
    }

    @Override
    public void onResponse(boolean z, JSONObject jSONObject) {
    }

    @Override
    public void onError(String str, String str2) {
    }
}
