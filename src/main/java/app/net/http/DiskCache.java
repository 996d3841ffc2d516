package app.net.http;

import java.io.File;

import okhttp3.Cache;

/**
 * The HTTP response cache in one folder, capped at maxSize bytes.
 */
public class DiskCache {
    public final Cache cache;

    public DiskCache(File directory, long maxSize) {
        cache = new Cache(directory, maxSize);
    }
}
