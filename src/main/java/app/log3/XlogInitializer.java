/*
 * Loads the native xlog libraries when the class is first used, then the constructor configures
 * and opens the file appender. Log files go to a "logs" folder in the external cache directory,
 * with an "xlog" folder in internal files as the cache directory, and file names start with
 * namePrefix. The whole setup runs under LogManager's write lock, so no TaggedLogger call writes
 * while the implementation is being swapped.
 */
package app.log3;

import android.content.Context;

import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;

import java.io.File;

public class XlogInitializer {

    static {
        // UnsatisfiedLinkError is caught so that loading this class does not fail when the
        // libraries are absent.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
        } catch (UnsatisfiedLinkError e) {
            // No native xlog on this host: the stand-in in stubs/mars-xlog writes to android.util.Log.
        }
    }

    public XlogInitializer(Context context, String namePrefix, boolean isDebug) {
        LogManager.lock.writeLock().lock();
        try {
            File externalFilesDir = context.getExternalCacheDir();
            File logDir = new File(externalFilesDir, "logs");
            final String cacheDir = context.getFilesDir() + "/xlog";
            Xlog.XLogConfig config = new Xlog.XLogConfig();
            config.mode = 0;
            config.logdir = logDir.getAbsolutePath();
            config.nameprefix = namePrefix;
            config.compressmode = 0;
            config.compresslevel = 0;
            config.cachedir = cacheDir;
            config.cachedays = 0;
            // debug level when isDebug, else info
            if (isDebug) {
                config.level = 1;
            } else {
                config.level = 2;
            }
            Xlog xlog = new Xlog();
            // 15 days
            xlog.setMaxAliveTime(0L, 1296000L);
            // The implementation is installed before appenderOpen so the appender is opened
            // through it.
            Log.setLogImp(xlog);
            // Console output is turned on only when isDebug is true.
            Log.setConsoleLogOpen(isDebug);
            Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays);
        } finally {
            LogManager.lock.writeLock().unlock();
        }
    }
}
