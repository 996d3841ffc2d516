/*
 * Turns "ensure" assertion failures into report models and posts them to the shared messenger with
 * no delay. reportEnsureNotReach uses the calling thread's stack. reportEnsureFailure uses the
 * exception's stack and chooses its model based on whether the current process has an enabled,
 * configured state entry. In both methods, errors while building or sending are swallowed instead
 * of reaching the caller.
 */
package monitor.core.crash;

import monitor.core.crash.messenger.EventMessenger;
import monitor.core.crash.messenger.EventQueue;
import monitor.core.crash.messenger.MessengerProvider;
import monitor.core.crash.messenger.ProcessState;
import monitor.core.crash.model.EnsureCrash;
import monitor.core.crash.model.EnsureErrorRecord;
import monitor.core.crash.model.EnsureFailure;
import monitor.core.crash.model.ModelConfig;

import android.os.Message;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EnsureReporter {
    /**
     * Sets ModelConfig as initialized on first construction; later constructions leave it
     * unchanged.
     */
    public EnsureReporter() {
        if (!ModelConfig.initialized) {
            ModelConfig.initialized = true;
        }
    }

    public void reportEnsureNotReach(String errMsg) {
        Objects.requireNonNull(CrashContext.settings);
        ConcurrentLinkedQueue<Object> queue = EventQueue.queue;
        // The trace is taken on the calling thread, so it includes this method's own frames.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        try {
            EventMessenger eventMessenger = MessengerProvider.get();
            EnsureCrash ensureCrash = new EnsureCrash(stackTrace, 5, errMsg, "EnsureNotReachHere", null);
            Message q = Message.obtain(eventMessenger.handler ,ensureCrash);
            eventMessenger.send(q, 0L);
        } catch (Throwable unused) {
        }
    }

    public void reportEnsureFailure(String errMsg , Throwable ensureFailException) {
        boolean isEnable;
        try {
            ConcurrentLinkedQueue<Object> queue = EventQueue.queue;
            String processName = CrashContext.getMonitor().getProcessName();
            ProcessState processState = ProcessState.states.get(processName);
            // A process missing from states, or one whose config is null, counts as disabled and
            // goes to the EnsureErrorRecord path below.
            isEnable = processState != null && processState.config != null ? processState.enabled : false;
            if (isEnable) {
                EventMessenger eventMessenger = MessengerProvider.get();
                // A null ensureFailException throws here, is swallowed by the catch, and nothing
                // is reported.
                EnsureFailure ensureFailure = new EnsureFailure(ensureFailException.getStackTrace(), ensureFailException, errMsg, "EnsureNotReachHere", 0);
                Message q = Message.obtain(eventMessenger.handler , ensureFailure);
                eventMessenger.send(q, 0L);
                return;
            }
            EventMessenger eventMessenger2 = MessengerProvider.get();
            EnsureErrorRecord ensureErrorRecord = new EnsureErrorRecord(ensureFailException.getStackTrace(), ensureFailException, errMsg, "EnsureNotReachHere", "ensure_err_npth", 0);
            Message q2 = Message.obtain(eventMessenger2.handler, ensureErrorRecord);
            eventMessenger2.send(q2, 0L);
        } catch (Throwable unused) {
        }
    }
}
