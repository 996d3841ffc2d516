/*
 * Holds process-wide run-state flags in an instance that getInstance creates on first call and
 * then reuses. The loading and updating flags are AtomicBooleans for atomic test-and-set. ready is
 * volatile so writes show across threads, while timestamp is a plain field.
 */
package app.monitor.receiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 应用运行状态
 */
public class AppStateHolder {

    public static AppStateHolder instance;

    public static AppStateHolder getInstance() {
        if (instance == null) {
            instance = new AppStateHolder();
        }
        return instance;
    }

    public long timestamp = 0;

    public final AtomicBoolean loading = new AtomicBoolean(false);
    public volatile boolean ready = false;

    public final AtomicBoolean updating = new AtomicBoolean(false);

    public AppStateHolder() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

}
