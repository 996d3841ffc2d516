/*
 * Estimates server time as device time plus an offset stored in preferences, which a task handed
 * to the shared thread pool reads in.
 */
package app.sdk.init;

import app.threadpool.PriorityTask;
import app.threadpool.ThreadPoolManager;
import app.ui.support.SpStore;

public class ServerTimeClock {

    public static ServerTimeClock instance = new ServerTimeClock();

    public SpStore prefs;
    public long timeDiff;

    public ServerTimeClock() {
        prefs = SpStore.getInstance("solvevik_time_diff", 0);

        ThreadPoolManager.getInstance().execute(new PriorityTask() {
            @Override
            public void run() {
                timeDiff = prefs.preferences.getLong("time_diff", 0L);
            }
        });
    }

    public long getCurrentTime() {
        // Until that task has run, timeDiff is 0 and this returns plain device time. For example,
        // an offset of 1500 adds 1.5 seconds.
        return System.currentTimeMillis() + timeDiff;
    }
}
