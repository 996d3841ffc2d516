/*
 * Declares no members; CacheTeeSource casts it to DiskCache.timeKey to abort.
 */
package app.net.cache;

public interface Snapshot {
}
