/*
 * Lazily created singleton that forwards log calls to a LogPrinter, which adds the tag prefix and
 * picks the android.util.Log level.
 */
package app.log;

import java.util.concurrent.locks.ReentrantLock;

public class DnsLogger {

    public static volatile DnsLogger instance = null;
    public static ReentrantLock lock = new ReentrantLock();
    public LogPrinter printer = new LogPrinter();

    public static DnsLogger getInstance() {
        // The second null check under the lock stops two racing threads from both constructing an
        // instance. volatile makes the finished object visible to readers outside the lock.
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new DnsLogger();
            }
            lock.unlock();
        }
        return instance;
    }


    public void log(int level, String tag, String msg, Throwable throwable) {
        LogPrinter printer = this.printer;
        // Logging is skipped when printer has been set to null.
        if (printer != null) {
            printer.print(level, tag, msg,null);
        }
    }
}
