/*
 * Holds the tasks that wait for the player to be prepared; cancelled keeps them from running, and
 * clear empties the list.
 */
package sdk.core.video.player.impl.tt;

import java.util.List;

public class PendingQueue {
    public List<Runnable> pending;
    public boolean cancelled;

    public void clear() {
        if (pending == null || pending.isEmpty()) {
            return;
        }
        pending.clear();
    }
}
