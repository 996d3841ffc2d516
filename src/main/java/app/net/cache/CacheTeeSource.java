/*
 * Wraps a source so each byte read from it is also copied into a cache writer, and the cached body
 * fills as the caller consumes the response. Reaching end of stream closes the writer. A read
 * error aborts the entry through the snapshot, and so does closing early when the rest cannot be
 * drained in time. The exhausted flag ensures that only one of close or abort happens.
 */
package app.net.cache;

import app.net.http.DiskCache;
import app.net.io.ActivityLauncher;
import app.net.io.AdLogUtil;
import app.net.io.AdStateListener;
import app.net.io.CalendarAdapter;
import app.net.io.DataBuffer;
import app.net.util.IoUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class CacheTeeSource implements AdLogUtil {
    public final CalendarAdapter delegate;
    public final Snapshot snapshot;
    public final ActivityLauncher cacheTimeout;

    /**
     * Set once the cache writer has been closed or the entry aborted, so neither is done twice.
     */
    public boolean exhausted;

    public CacheTeeSource(CacheHandler handler, final CalendarAdapter source, Snapshot snapshot, ActivityLauncher cacheTimout) {

        delegate = source;
        this.snapshot = snapshot;
        cacheTimeout = cacheTimout;
    }

    @Override public AdStateListener timeout() {
        return delegate.timeout();
    }

    @Override public long read(DataBuffer sink, long byteCount) throws IOException {

        long bytesRead = 0;
        try {
            bytesRead = delegate.read(sink, byteCount);
        } catch (IOException e) {
            if (!exhausted) {
                exhausted = true;
                ((DiskCache.timeKey) snapshot).abort();
            }
            throw e;
        }

        if (bytesRead == -1) {
            if (!exhausted) {
                exhausted = true;
                cacheTimeout.close();
            }
            return -1;
        }


        // The new bytes sit at the tail of the sink. With 10 bytes already buffered and 5 read,
        // size is 15, and bytes 10 to 14 are copied.
        sink.copyTo(cacheTimeout.buffer(), sink.size - bytesRead, bytesRead);
        cacheTimeout.emitCompleteSegments();
        return bytesRead;
    }

    @Override public void close() throws IOException {
        // Tries to read the remainder within 100 ms so the entry is complete; reaching end of
        // stream there makes read() close the writer.
        if (!exhausted && !IoUtils.discard(this, 100, TimeUnit.MILLISECONDS)) {
            // Failed to consume the source and the cache. Cancel the cache.
            exhausted = true;
            ((DiskCache.timeKey) snapshot).abort();
        }
        delegate.close();
    }
}
