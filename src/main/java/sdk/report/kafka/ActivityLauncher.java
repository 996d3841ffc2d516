package sdk.report.kafka;

/** The result of resending a failed batch: a batch that got through leaves the retry queue. */
public class ActivityLauncher implements KafkaReporter.SendCallback {
    public final KafkaReporter reporter;
    public final ReportEvent event;

    public ActivityLauncher(KafkaReporter reporter, ReportEvent event) {
        this.reporter = reporter;
        this.event = event;
    }

    @Override
    public void onResult(boolean ok) {
        if (ok) {
            reporter.retryQueue.remove(event);
        }
    }
}
