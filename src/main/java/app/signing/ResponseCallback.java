/*
 * Turns the outcome of an enqueued call into a notification for the HttpPostClient that sent it. A
 * canceled call, a non-success status or any throwable while handling the response is reported
 * through the client's notifyCallback with a code and a message. On success, the body is read as
 * text and wrapped with the client in a ValueHolder. A DeliverRunnable is then posted to the
 * client's handler, so onAdLoaded runs there. onFailure reports every failure with code -1.
 */
package app.signing;

import app.ad.loader.base.AdLoadListener;
import app.net.core.Call2;
import app.net.core.Callback2;
import app.net.core.Response2;
import app.net.core.isViewReady;
import app.net.request.ValueHolder;
import app.sdk.util.SdkUtils;
import app.util.bytes2.StringHelper;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseCallback implements Callback2 {
    public final HttpPostClient outer;
    public final AdLoadListener listener;

    public ResponseCallback(HttpPostClient outer, AdLoadListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onResponse(Call2 call2, Response2 response) throws IOException {
        Object read;
        try {
            // Cancellation is checked before the status, so a canceled call is reported as -1
            // "cancel" even when the server answered successfully.
            if (((isViewReady) call2).param.canceled) {
                outer.notifyCallback(listener, -1, "cancel", new IOException("Canceled!"));
                return;
            } else if (response.isSuccessful()) {
                // With no listener, a successful body is never read or delivered, but the finally
                // block still closes it.
                if (listener != null) {
                    if ((Class<?>) String.class == JSONObject.class) {
                        if (response.body != null) {
                            try {
                                String readText = SdkUtils.readText(response.body);
                                read = new JSONObject(readText);
                            } catch (Throwable th) {
                                read = null;
                            }
                        } else {
                            read = null;
                        }
                    } else if ((Class<?>) String.class == JSONArray.class) {
                        if (response.body != null) {
                            try {
                                String readText2 = SdkUtils.readText(response.body);
                                read = new JSONArray(readText2);
                            } catch (Throwable th2) {
                                read = null;
                            }
                        } else {
                            read = null;
                        }
                    } else {
                        read = SdkUtils.readText(response.body);
                    }
                    // The holder carries the client and the value that was read; DeliverRunnable
                    // passes it to onAdLoaded together with the same client.
                    ValueHolder<Object> uzResponse = new ValueHolder<>(outer, read);
                    if (response.headers != null) {
                        HashMap<String, String> headMap = new HashMap<>();
                        for (int i = 0, size = response.headers.size(); i < size; i++) {
                            headMap.put(response.headers.name(i), response.headers.value(i));
                        }
                    }
                    // Delivery is posted to the client's handler, so the listener runs on that
                    // handler's thread rather than on the thread that called onResponse.
                    outer.handler.post(new DeliverRunnable(this, uzResponse));
                }
            } else {
                // A non-success response passes the server's status code and message with no
                // exception.
                outer.notifyCallback(listener, response.code, response.message, null);
                return;
            }
        } catch (Throwable th3) {
            // Any throwable while reading or wrapping the body is reported as -1, with the
            // throwable's text after the "known:" prefix and the throwable itself.
            outer.notifyCallback(listener, -1, "known:" + th3.toString(), th3);
            return;
        } finally {
            // The body is closed on every path, including the early returns; any error from
            // closing, such as a null body, is swallowed.
            try {
                response.body.close();
            } catch (Throwable th4) {
            }
        }
    }

    @Override
    public void onFailure(Call2 call2, IOException e) {
        if (!(e instanceof SocketException)) {
            if (outer.attempts < 0) {
                Objects.requireNonNull(outer);
            }
        }
        // Every failure, socket-related or not, is reported as -1 with a message built from the
        // "unknown" prefix, a separator and the exception text, together with the exception.
        String message = StringHelper.startBuilder("unknown", ":").append(e.toString()).toString();
        outer.notifyCallback(listener, -1, message, e);
    }
}
