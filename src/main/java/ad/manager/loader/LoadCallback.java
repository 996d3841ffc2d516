package ad.manager.loader;

/**
 * Reports whether an operation succeeded, together with a message.
 */
public interface LoadCallback {
    public void onResult(boolean success, String msg);
}
