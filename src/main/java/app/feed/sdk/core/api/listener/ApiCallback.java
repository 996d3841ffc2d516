package app.feed.sdk.core.api.listener;

/** The outcome of one content-API request: the parsed response, or an error code, its text and any response. */
public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message, T result);
}
