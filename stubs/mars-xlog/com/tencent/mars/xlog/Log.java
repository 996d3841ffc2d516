// Stands in for Tencent Mars xlog's com.tencent.mars.xlog.Log (native log appender): writes to android.util.Log.
package com.tencent.mars.xlog;

public class Log {
    private static int level = 0;

    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean open) {
    }

    public static void setLevel(int newLevel, boolean jni) {
        level = newLevel;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
    }

    public static void appenderFlushSync(boolean sync) {
    }

    public static void appenderClose() {
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void v(String tag, String format, Object... args) {
        if (level <= 0) android.util.Log.v(tag, format(format, args));
    }

    public static void d(String tag, String format, Object... args) {
        if (level <= 1) android.util.Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        if (level <= 2) android.util.Log.i(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        if (level <= 3) android.util.Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        if (level <= 4) android.util.Log.e(tag, format(format, args));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        android.util.Log.e(tag, format(format, args), tr);
    }
}
