package app.ui.support;

import java.util.HashSet;
import java.util.Set;

/** The news items (by group id) the user has opened in this run, which lists show as read. */
public final class NewsPresenterBase {
    private static final NewsPresenterBase INSTANCE = new NewsPresenterBase();

    private final Set<Long> readIds = new HashSet<>();

    public static NewsPresenterBase getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isRead(long groupId) {
        return readIds.contains(groupId);
    }

    public synchronized void markRead(long groupId) {
        readIds.add(groupId);
    }
}
