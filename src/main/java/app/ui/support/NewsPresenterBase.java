package app.ui.support;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The news items the user has opened, by group id, with how often: lists show them as read. LikeCacheLoader fills
 * the counts from the cache file (version 100, "key_count" entries) when one is set.
 */
public final class NewsPresenterBase {
    private static final NewsPresenterBase INSTANCE = new NewsPresenterBase();

    public File cacheFile;
    public final Map<String, Integer> likeCounts = new ConcurrentHashMap<>();
    /** The like ("" + id) and unlike ("un" + id) reports already sent, so each goes to the server once. */
    public final Map<String, Boolean> reportedMap = new ConcurrentHashMap<>();

    public static NewsPresenterBase getInstance() {
        return INSTANCE;
    }

    public boolean isRead(long groupId) {
        return likeCounts.containsKey(String.valueOf(groupId));
    }

    public void markRead(long groupId) {
        String key = String.valueOf(groupId);
        Integer count = likeCounts.get(key);
        likeCounts.put(key, count == null ? 1 : count + 1);
    }
}
