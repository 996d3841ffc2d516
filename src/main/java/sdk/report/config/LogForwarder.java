/*
 * Adapts the Logger callback to the tracker's log tag, forwarding the message with a "msg : "
 * prefix and dropping the Throwable.
 */
package sdk.report.config;

import app.sdk.Logger;

import app.tracking2.HeadlineTracker;

import app.util.bytes2.concat.BuilderStringDecoder;

public class LogForwarder implements Logger {
    public final HeadlineTracker holder;

    public LogForwarder(HeadlineTracker obj) {
        this.holder = obj;
    }

    @Override // app.sdk.Logger
    public void log(String str, Throwable th) {
        BuilderStringDecoder.StringHelper.logWithTag("msg : ", str, this.holder.logTag);
    }
}
