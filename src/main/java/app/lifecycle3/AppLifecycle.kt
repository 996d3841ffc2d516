/*
 * Activity lifecycle callbacks that run an online-config poll on every resume and, once an
 * activity is destroyed while the tracker counts no started activities, copy xlog files from a
 * directory under the app's files dir into a logs directory under the external cache dir. The copy
 * runs on an IO coroutine and is rate limited by a Stopwatch kept per LogDumpTask. AppLifecycle
 * holds one task, so the limit spans all destroy events. The copy happens under Logger's write
 * lock with the xlog appender closed, and Logger.impl is restarted before the lock is released.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.framework.runtime.app.base.AppComponentRegistry
import app.base.framework.runtime.app.component.AppComponent
import app.base.framework.runtime.support.activity.AppActivityTracker
import app.base.framework.runtime.support.log.FileFilterImpl
import app.base.framework.runtime.support.log.Logger
import app.config.online.PollTask
import app.router.Stopwatch
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.locks.Lock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class AppLifecycle : Application.ActivityLifecycleCallbacks {

    val resumeTask: PollTask = PollTask()
    val dumpTask: LogDumpTask = LogDumpTask()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        resumeTask.run()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        val tracker = AppActivityTracker.getInstance()
        val count = tracker.startedCount.get()
        // Zero started activities means the app has no visible activity, so logs are dumped only
        // then.
        if (count == 0) {
            dumpTask.run()
        }
    }

    /**
     * rateLimiter lives as long as the task, so repeated run calls share one throttle window.
     */
    class LogDumpTask : Runnable {

        val rateLimiter = Stopwatch()

        override fun run() {
            // Work is launched only when throttle with a 60000 ms window does not return -1.
            if (rateLimiter.throttle(60000L) != -1L) {
                GlobalScope.launch(Dispatchers.IO) {
                    val label = EncodedStringResolver.decode(byteArrayOf(), 13)
                    val start = System.currentTimeMillis()
                    val globalAppComponent: AppComponent = AppComponentRegistry.baseAppComponent
                    val context = globalAppComponent.appContext()
                    val src = File(context.filesDir, "")
                    val dst = File(context.externalCacheDir, "logs").let { File(it, "") }
                    when {
                        !dst.exists() -> {
                            dst.mkdirs()
                        }
                    }

                    val dstExists = dst.exists()
                    val dstIsDir = dst.isDirectory
                    val ok = dstExists && dstIsDir
                    when {
                        ok -> {
                            // Flushes buffered log entries to disk so the copied files hold
                            // everything written so far.
                            Log.appenderFlushSync(true)
                            val files = src.listFiles(FileFilterImpl.xlogFileFilter)
                            if (!files.isNullOrEmpty()) {
                                // Other holders of this lock wait while the appender is closed and
                                // the files are copied.
                                val lock: Lock = Logger.IMPL_LOCK.writeLock()
                                lock.lock()
                                try {
                                    Log.appenderClose()
                                    try {
                                        for (file in files) {
                                            val copy = File(dst, file.name)
                                            val freshCopy = copy.exists()
                                            // An existing copy at least as new as its source is
                                            // skipped. With copy time 1000 and source 900 it is
                                            // skipped; with source 1100 it is copied again, and
                                            // the okio sink overwrites it.
                                            val dstNewer = freshCopy && copy.lastModified() >= file.lastModified()
                                            when {
                                                dstNewer -> continue
                                            }

                                            // An IOException on one file is printed and the loop
                                            // goes on with the next file.
                                            try {
                                                var source: BufferedSource? = null
                                                var sink: BufferedSink? = null
                                                try {
                                                    source = file.source().buffer()
                                                    sink = copy.sink().buffer()
                                                    sink.writeAll(source)
                                                    sink.flush()
                                                } finally {
                                                    // Each stream is closed only if it was opened, so a
                                                    // failure to open the sink still closes the source.
                                                    source?.close()
                                                    sink?.close()
                                                }
                                            } catch (io: IOException) {
                                                io.printStackTrace()
                                            }
                                        }
                                    } finally {
                                        // restart the log appender closed above
                                        Logger.impl?.run()
                                    }
                                } finally {
                                    // Runs after the inner finally has restarted the appender, so
                                    // logging never resumes without it.
                                    lock.unlock()
                                }
                            }
                        }

                        else -> {
                            // Reached when the logs directory could not be created or exists but
                            // is not a directory.
                            println("Dump xlog error. 'd' dir not found")
                        }
                    }

                    val end = System.currentTimeMillis()
                    // Elapsed time covers the whole coroutine body, including runs that found no
                    // files or failed.
                    val elapsed = end - start
                    Logger.withTag(StringDecoder.decode(byteArrayOf(), 29))
                        .info("[$label${StringDecoder.decode(byteArrayOf(), 166)}$elapsed${EncodedStringResolver.decode(byteArrayOf(), 227)}")
                }
            }
        }
    }
}
