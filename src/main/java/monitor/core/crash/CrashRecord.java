package monitor.core.crash;

/**
 * The kind of a crash that the crash monitor hands its listeners and extra-info providers, and that ListenerRegistry
 * keys their lists by. Declared nowhere in the first commit: written with the one member its callers read, type, the
 * short name that CrashContext.buildReportName puts in a report's name.
 */
public final class CrashRecord {
    public final String type;

    public CrashRecord(String type) {
        this.type = type;
    }
}
