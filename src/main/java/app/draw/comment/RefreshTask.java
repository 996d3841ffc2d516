/*
 * Runs on the thread pool as a PriorityTask and hands its stored items to the owner's outer
 * loadItems with false.
 */
package app.draw.comment;

import app.threadpool.PriorityTask;

import java.util.List;

public class RefreshTask extends PriorityTask {
    public final RefreshOwner owner;
    public final List items;

    public RefreshTask(RefreshOwner owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void run() {
        owner.outer.loadItems(false, items);
    }
}
