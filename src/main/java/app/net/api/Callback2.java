/*
 * Result callback with a success path and a failure path that adds a code and message.
 */
package app.net.api;

public interface Callback2<T> {
    void onSuccess(T data);
    void onFailure(int code, String msg, T data);
}
