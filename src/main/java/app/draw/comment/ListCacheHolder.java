/*
 * Process-wide holder of a concurrent map from string keys to string lists, created lazily through
 * double-checked locking in getInstance.
 */
package app.draw.comment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ListCacheHolder {

    public final Map<String, List<String>> cache;

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully constructed
     * instance.
     */
    public volatile static ListCacheHolder instance;

    public ListCacheHolder() {
        cache = new ConcurrentHashMap<>();
    }

    public static ListCacheHolder getInstance() {
        if (instance == null) {
            synchronized (ListCacheHolder.class) {
                if (instance == null) {
                    instance = new ListCacheHolder();
                }
            }
        }
        return instance;
    }
}
