package app.ui.support;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most maxSize entries in the order of their last put; a put past the size drops the oldest.
 */
public class AdCardConfig<K, V> {
    public final int maxSize;
    public final Map<K, V> map = new LinkedHashMap<>();

    public AdCardConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    public void put(K key, V value) {
        map.remove(key);
        map.put(key, value);
        Iterator<K> keys = map.keySet().iterator();
        while (map.size() > maxSize && keys.hasNext()) {
            keys.next();
            keys.remove();
        }
    }
}
