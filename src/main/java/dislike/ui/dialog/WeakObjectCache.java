/*
 * Process-wide holder of a weak-keyed map; an entry disappears once its key is no longer strongly
 * reachable.
 */
package dislike.ui.dialog;

import java.util.WeakHashMap;

public class WeakObjectCache {
    public static WeakObjectCache instance;

    public WeakHashMap<Object, Object> entries = new WeakHashMap<>();

    /**
     * Checking again inside the lock keeps two threads that both saw null from creating two
     * instances.
     */
    public static WeakObjectCache getInstance() {
        if (instance == null) {
            synchronized (WeakObjectCache.class) {
                if (instance == null) {
                    instance = new WeakObjectCache();
                }
            }
        }
        return instance;
    }
}
