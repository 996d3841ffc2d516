package solvevik.core.content.impl.base.utils;

import java.util.HashSet;
import java.util.Set;

/** The user's own likes (diggs) and favourites of content items, by group id, for this run of the app. */
public class UserActionStore {
    private static final UserActionStore INSTANCE = new UserActionStore();

    private final Set<Long> likes = new HashSet<>();
    private final Set<Long> favors = new HashSet<>();

    public static UserActionStore getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isLiked(long groupId) {
        return likes.contains(groupId);
    }

    public synchronized void addLike(long groupId) {
        likes.add(groupId);
    }

    public synchronized void removeLike(long groupId) {
        likes.remove(groupId);
    }

    /** Records a favourite (favored) or its removal; the id is a group id in text, type the kind of item. */
    public synchronized void updateFavor(boolean favored, String groupId, int type) {
        try {
            long id = Long.parseLong(groupId);
            if (favored) {
                favors.add(id);
            } else {
                favors.remove(id);
            }
        } catch (NumberFormatException ignored) {
        }
    }

    public synchronized boolean isFavored(long groupId) {
        return favors.contains(groupId);
    }
}
