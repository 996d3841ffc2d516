/*
 * Defers a capture-result check: when a future is set up, attach wraps the stored session,
 * request, time window, extra value and the future's completer into a PendingResultCheck and
 * queues it on the session. The future is not completed here; whoever runs the queued check holds
 * the completer.
 */
package app.capture.surface;

import app.futures.callback.FutureCompleter;
import app.futures.callback.FutureResolver;

public final class CaptureResultSubmitter implements FutureResolver {
    public final CapturePipeline.ResultListener session;
    public final CapturePipeline.ResultListener.ResultChecker request;
    public final long startTime;
    public final long endTime;
    public final Object extra;

    public CaptureResultSubmitter(CapturePipeline.ResultListener session, CapturePipeline.ResultListener.ResultChecker request, long startTime, long endTime, Object extra) {
        this.session = session;
        this.request = request;
        this.startTime = startTime;
        this.endTime = endTime;
        this.extra = extra;
    }

    @Override
    public final Object attach(FutureCompleter completer) {
        CapturePipeline.ResultListener session = this.session;
        CapturePipeline.ResultListener.ResultChecker request = this.request;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Object extra = this.extra;
        PendingResultCheck runnable = new PendingResultCheck(session, request, completer, startTime, endTime, extra);
        // The add happens under the list's own monitor, so any code that reads or drains
        // pendingChecks must lock the same object to see this entry consistently.
        synchronized (session.pendingChecks) {
            session.pendingChecks.add(runnable);
        }
        // This string is only a descriptive tag for the future, not its result.
        return "checkCaptureResult";
    }
}
