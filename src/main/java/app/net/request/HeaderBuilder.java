/*
 * Base for request builders. It collects headers and parameters through chainable calls that
 * return the concrete subtype, and reports errors to a listener on the main thread through the
 * shared NetworkClient handler.
 */
package app.net.request;

import app.ad.loader.base.AdLoadListener;
import app.net.client.NetworkClient;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class HeaderBuilder<T extends HeaderBuilder> {
    public Map<String, String> headers = null;
    public Map<String, String> params = null;
    public String url;
    public String tag;
    public int attempts = 0;

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        if (headers == null) {
            // Created on first use; LinkedHashMap keeps insertion order, and putting an existing
            // key replaces its value in its original position.
            headers = new LinkedHashMap<>();
        }
        headers.put(key, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addParam(String key, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, value);
        return (T) this;
    }

    public void notifyCallback(final AdLoadListener listener, final int code, final String message, final Throwable throwable) {
        if (listener == null) {
            // Returning early also avoids creating the NetworkClient singleton when there is no
            // listener.
            return;
        }
        NetworkClient.getInstance().mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(HeaderBuilder.this, code, message, throwable);
                }
            }
        });
    }
}
