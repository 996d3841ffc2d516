package app.refresh.listener;

/**
 * Generic interface without methods, held by RefreshAdapter for its items.
 */
public interface ViewHolderProvider<T> {
}
