/*
 * Reports caught Java exceptions as JavaCrash models tagged "core_exception_monitor", posting them
 * to the shared messenger with no delay. Network-type exceptions are filtered out first. The
 * static reporter is created when the class loads, which also runs EnsureReporter's one-time
 * ModelConfig setup.
 */
package monitor.core.crash;

import monitor.core.crash.messenger.EventMessenger;
import monitor.core.crash.messenger.EventQueue;
import monitor.core.crash.messenger.MessengerProvider;
import monitor.core.crash.model.JavaCrash;
import monitor.core.crash.util.StringSets;

import android.os.Message;

import java.net.BindException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

public class ExceptionReporter {
    public static EnsureReporter reporter;


    static {
        reporter = new EnsureReporter();
    }

    /**
     * reporter and settings must be non-null, or this throws NullPointerException before any
     * filtering.
     */
    public static void reportException(Throwable th , String msg) {
        Objects.requireNonNull(reporter);
        Objects.requireNonNull(CrashContext.settings);
        ConcurrentLinkedQueue<Object> queue = EventQueue.queue;
        Set<String> set = StringSets.defaults;
        // network failures are not reported
        boolean isBlock = false;
        try {
            // Only the throwable's own class is tested, not its cause. So an IOException wrapping
            // a SocketTimeoutException is still reported, and a null th matches nothing and is
            // passed on.
            isBlock = ((th instanceof ConnectTimeoutException)
                    || (th instanceof SocketTimeoutException)
                    || (th instanceof BindException)
                    || (th instanceof ConnectException)
                    || (th instanceof NoRouteToHostException)
                    || (th instanceof PortUnreachableException)
                    || (th instanceof SocketException)
                    || (th instanceof UnknownHostException)
                    || (th instanceof ProtocolException)
                    || (th instanceof SSLException));
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        if (!isBlock) {
            // Any failure while building or sending the report is swallowed.
            try {
                EventMessenger eventMessenger = MessengerProvider.get();
                JavaCrash javaCrash = new JavaCrash(th, msg, true, null, "core_exception_monitor");
                Message q = Message.obtain(eventMessenger.handler , javaCrash);
                eventMessenger.send(q, 0L);
            } catch (Throwable unused2) {
            }
        }
    }
}
