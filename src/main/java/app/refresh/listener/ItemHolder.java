/*
 * Generic interface without methods, held by RefreshAdapter for its items.
 */
package app.refresh.listener;

public interface ItemHolder<T> {
}
