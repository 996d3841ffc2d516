/*
 * Copies xlog log files from the app's files directory into a "logs" folder under the external
 * cache directory. The copy starts when an activity is destroyed while the foreground tracker's
 * started count is zero. The listener hands the work to a nested Runnable, which skips calls its
 * timer rejects within a 60-second window and copies on the IO dispatcher. During the copy it
 * holds LogManager's write lock and closes the xlog appender, then runs LogManager.initTask in a
 * finally block. The elapsed time of the dump is logged at the end.
 */
package app.lifecycle4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.AppComponentHolder
import app.core.executor.ForegroundTracker
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.ElapsedTimer
import app.log3.LogManager
import app.log3.XlogFileFilter
import com.tencent.mars.xlog.Log
import java.io.File
import java.io.IOException
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.text.Strings
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {

    val dumpTask: LogDumpTask = LogDumpTask()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A nonzero count means some activity is still started, so only a destroy with nothing
        // started triggers a dump.
        if (ForegroundTracker.SingletonHolder.INSTANCE.startedCount.get() != 0) {
            return
        }
        dumpTask.run()
    }

    // 导出 xlog 日志的 runnable，阻止过于频繁的日志 dump
    class LogDumpTask : Runnable {
        val rateLimiter: ElapsedTimer = ElapsedTimer()

        override fun run() {
            // 避免频繁执行
            if (rateLimiter.remainingDelay(60_000L) == -1L) {
                // When the timer returns -1 for the 60_000 ms window, the call ends here before
                // any coroutine is launched.
                return
            }

            // GlobalScope on the IO dispatcher lets run() return at once, and the copy is not tied
            // to any activity's lifetime.
            GlobalScope.launch(Dispatchers.IO) {
                val id = Base64KeyDecoder.decode(byteArrayOf(), 75)
                val start = System.currentTimeMillis()
                with(AppComponentHolder.baseAppComponent) {
                    val dir: File = File(application.filesDir, "")
                    val destDir = with(File(File(application.externalCacheDir, "logs"), "")) {
                        if (!exists()) {
                            mkdirs()
                        }
                        // mkdirs can fail, so this check yields null unless a real directory now
                        // exists.
                        if (!exists() || !isDirectory) null else this
                    }

                    if (destDir == null) {
                        println("Dump xlog error. 'd' dir not found")
                        // return@with leaves only the with block, so the elapsed-time log below
                        // still runs.
                        return@with
                    }

                    // 刷新 appender 到缓冲日志
                    Log.appenderFlushSync(true)
                    // listFiles returns null on an I/O error. Both null and an empty array end the
                    // dump before the lock is taken.
                    val files = dir.listFiles(XlogFileFilter) ?: return@with
                    if (files.isEmpty()) {
                        return@with
                    }

                    LogManager.lock.writeLock().withLock {
                        Log.appenderClose()
                        try {
                            files.forEach { file ->
                                val destFile = File(destDir, file.name)
                                // A copy at least as new as its source is skipped. If the source
                                // is modified at 1000 and the copy at 1000, the file is skipped;
                                // if the source is modified at 1500, it is copied again over the
                                // old copy.
                                if (destFile.exists() && destFile.lastModified() >= file.lastModified()) {
                                    return@forEach
                                }

                                // An IOException on one file is printed, and the loop goes on with
                                // the next file.
                                try {
                                    var source: BufferedSource? = null
                                    var sink: BufferedSink? = null
                                    try {
                                        source = file.source().buffer()
                                        sink = destFile.sink().buffer()
                                        sink.writeAll(source)
                                        sink.flush()
                                    } finally {
                                        // Both streams are closed even if opening the sink or
                                        // writing fails; source can be non-null while sink is
                                        // still null.
                                        source?.close()
                                        sink?.close()
                                    }
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        } finally {
                            // Running initTask in finally reopens logging after the appender was
                            // closed, even if an unchecked exception escapes the loop.
                            LogManager.initTask?.run()
                        }
                    }
                }

                // Covers the whole dump, including the wait for the lock, and is also measured
                // when the dump stopped early.
                val escape = System.currentTimeMillis() - start
                LogManager.getLogger(Base64KeyDecoder.decode(byteArrayOf(), 44))
                    .log("[$id${Base64KeyDecoder.decode(byteArrayOf(), 108)}$escape${Strings.decode(byteArrayOf(), 231)}")
            }
        }
    }
}
