/*
 * Holds process-wide crash-monitoring state in static fields, including the application, context,
 * start time, listener registry, a lazily built monitor and dispatcher, and a session id. init
 * stores these only while no application is recorded, and sets a session id ending in "G".
 * getSessionId falls back to a lazily made id ending in "U" if init has not run. Report names and
 * ids combine that session id with random hex.
 */
package monitor.core.crash;

import monitor.core.crash.messenger.AboutClickListener;
import monitor.core.crash.messenger.CalendarAdapter;
import monitor.core.crash.messenger.CrashSettings;
import monitor.core.crash.messenger.MessageDispatcher;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import java.util.Random;

public final class CrashContext {
    @SuppressLint({"StaticFieldLeak"})
    public static CalendarAdapter monitor;
    public static CrashSettings settings = new CrashSettings();

    public static long startTime;
    public static Application application;
    public static Context context;
    public static ListenerRegistry listeners = new ListenerRegistry();
    public static MessageDispatcher sDispatcher = null;
    public static volatile String sSessionId = null;

    public static Object LOCK = new Object();

    /**
     * Built on first call from whatever context holds then, so a call before init passes a null
     * context.
     */
    public static CalendarAdapter getMonitor() {
        if (monitor == null) {
            Context context = CrashContext.context;
            monitor = new CalendarAdapter(context, new AboutClickListener());
        }
        return monitor;
    }

    /**
     * For example, random 7, a type printing as java, session 1fG, not OOM, startTime 100 and isFg
     * true give "7_java_1fG_normal_100_ignore_<hex>G".
     */
    public static String buildReportName(long random, CrashRecord crashRecord, boolean isNativeOOM, boolean isFg) {
        Random random2 = new Random();
        return random
                + "_"
                + crashRecord.type
                + '_'
                + getSessionId()
                + '_'
                + (isNativeOOM ? "oom_" : "normal_")
                + CrashContext.startTime
                + '_'
                + (isFg ? "ignore_" : "normal_")
                + Long.toHexString(random2.nextLong())
                + "G";
    }

    public static String generateId() {
        StringBuilder append = new StringBuilder(getSessionId()).append('_');
        Random random = new Random();
        return append
                .append(Long.toHexString(random.nextLong()))
                .append("G")
                .toString();
    }

    /**
     * Later calls do nothing once an application is stored, so the first caller's context and
     * start time stay.
     */
    public static void init(Application app, Context context) {
        if (CrashContext.application == null) {
            CrashContext.startTime = System.currentTimeMillis();
            CrashContext.context = context;
            CrashContext.application = app;
            sSessionId =
                    Long.toHexString(new Random().nextLong()) + "G";
        }
    }

    public static MessageDispatcher getDispatcher() {
        if (sDispatcher == null) {
            synchronized (CrashContext.class) {
                sDispatcher = new MessageDispatcher();
            }
        }
        return sDispatcher;
    }

    /**
     * Checked again under LOCK, and the field is volatile, so threads racing here all get one id.
     */
    public static String getSessionId() {
        if (sSessionId == null) {
            synchronized (LOCK) {
                if (sSessionId == null) {
                    sSessionId = Long.toHexString(new Random().nextLong()) + "U";
                }
            }
        }
        return sSessionId;
    }
}
