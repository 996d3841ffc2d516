/*
 * Stores the current device id on the dispatcher, reports it through Analytics with the SDK host's
 * context, then flushes. A failing report is swallowed so the flush still runs, but a null SdkHost
 * throws first.
 */
package monitor.core.crash;

import monitor.core.crash.analytics.Analytics;
import monitor.core.crash.messenger.MessageDispatcher;
import monitor.core.crash.messenger.SdkHost;
import monitor.core.crash.sync.Flusher;

import com.bytedance.applog.AppLog;

import java.util.Objects;

public final class DidFetchTask implements Runnable {
    @Override
    public void run() {
        MessageDispatcher dispatcher = CrashContext.getDispatcher();
        dispatcher.did = AppLog.getDid();
        SdkHost sdkHost = SdkHost.getInstance();
        Objects.requireNonNull(sdkHost);
        try {
            Analytics.reportDid(sdkHost.context, dispatcher.did, false);
        } catch (Throwable unused) {
        }
        Flusher.flush();
    }
}
