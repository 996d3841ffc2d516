/*
 * Callback for a native crash, receiving its record, crash data text and thread.
 */
package monitor.core.crash;

public interface NativeCrashListener {
    void onNativeCrash(CrashRecord crashRecord, String crashData, Thread thread);
}
