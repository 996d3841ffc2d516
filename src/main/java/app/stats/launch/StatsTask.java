/*
 * Runnable that passes -1 to the given manager's notifyResult when run.
 */
package app.stats.launch;

public class StatsTask implements Runnable {
    public final CoreManager reporter;

    public StatsTask(CoreManager coreManager) {
        this.reporter = coreManager;
    }

    @Override
    public void run() {
        reporter.notifyResult(-1);
    }
}
