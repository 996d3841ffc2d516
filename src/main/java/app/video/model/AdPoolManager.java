/*
 * Mutable record of public int settings and two string lists, with no behavior beyond the defaults
 * its constructor sets.
 */
package app.video.model;

import java.util.Collections;
import java.util.List;

public class AdPoolManager {
    public long lastUpdate;
    public int cacheSize;
    public int batch;
    public int fillCount;
    public int version;
    /**
     * Starts as the shared immutable empty list, so adding to it throws until a new list is
     * assigned.
     */
    public List<String> keys = Collections.emptyList();
    public int step;
    public int refreshInterval;
    public int capacity;
    public int prefetchThreshold;
    public int mode;
    public List<String> adapters;
    public int multiplier;
    public int retryLimit;
    public int index;
    public int timeout;
    public int offset;
    public int loadLimit;
    public int minSize;
    public int maxSize;
    public int preloadCount;
    public int loadCount;

    /**
     * step, version, multiplier and batch start at one, and every other int starts at zero.
     */
    public AdPoolManager() {
        mode = 0;
        offset = 0;
        step = 1;
        version = 1;
        multiplier = 1;
        batch = 1;
    }
}
