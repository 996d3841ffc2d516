/*
 * Callback for a Java crash, receiving its record, throwable, thread and time.
 */
package monitor.core.crash;

public interface CrashListener {
    void onCrash(CrashRecord crashRecord , Throwable throwable , Thread thread , long time);
}
