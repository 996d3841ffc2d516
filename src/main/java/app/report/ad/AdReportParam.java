package app.report.ad;

import java.util.Map;

import solvevik.core.content.impl.base.log.LogParam;

/** Adds an ad item's log extra and log type to an event (the key names are ours). */
public class AdReportParam implements LogParam {
    public final String logExtra;
    public final int logType;

    public AdReportParam(String logExtra, int logType) {
        this.logExtra = logExtra;
        this.logType = logType;
    }

    @Override
    public void apply(Map<String, Object> params) {
        params.put("log_extra", logExtra);
        params.put("log_type", logType);
    }
}
