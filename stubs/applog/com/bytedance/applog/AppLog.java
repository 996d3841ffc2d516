// Stand-in for ByteDance's AppLog analytics SDK (com.bytedance.applog), which no registry here
// serves; its device registration service can't be had, so no install is ever registered.
package com.bytedance.applog;

public final class AppLog {
    private AppLog() {
    }

    /** The install id the registration service gave; empty, as before any registration. */
    public static String getIid() {
        return "";
    }

    /** The device id the registration service gave; empty, as before any registration. */
    public static String getDid() {
        return "";
    }
}
