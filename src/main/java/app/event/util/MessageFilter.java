package app.event.util;

/**
 * Tells whether a queued message matches a key: DelayedHandler's two filters match a buffered message, or a pending
 * one, against the runnable whose callbacks are removed.
 */
public interface MessageFilter<T, K> {
    boolean matches(T message, K key);
}
