/*
 * Wraps one merge of a source entry's value into a target entry's value as a Runnable, so the
 * merge can run later on another thread.
 */
package app.dispatch;

import app.options.Options;
import store.StoreEntry;

public class TransferTask implements Runnable {
    public final Options options;
    public final StoreEntry source, target;
    public final boolean force;

    public TransferTask(TransferHost config, StoreEntry source, StoreEntry target, boolean force, Options options) {
        this.source = source;
        this.target = target;
        this.force = force;
        this.options = options;
    }

    @Override
    public void run() {
        // Both values are read when run is called, not at construction.
        Merger.merge(source.value, target.value, force, options, false);
    }
}
