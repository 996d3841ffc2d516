/*
 * Installs a process-wide handler for uncaught exceptions, set up once through init. On a crash
 * the handler writes device details and the stack trace to a log file, reports the error through
 * LogManager, and passes the exception to whichever handler was installed before. It then ends the
 * process. The shared state is the saved previous handler and a flag that makes repeated init
 * calls do nothing.
 */
package app.crash

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.base.AppComponentHolder
import app.log3.LogManager
import app.crypto.base64.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 全局异常崩溃处理器
 */
object CrashHandler {

    // 保存原始 Handler，处理完成后交给它继续处理
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Without this guard, a second init would save this object's own handler as defaultHandler,
     * and delegating to it would recurse.
     */
    private var installed = false

    /**
     * Only crashes after this call are caught; the previous handler is captured as it stands at
     * this moment.
     */
    fun init(context: Context) {
        if (installed) return
        installed = true
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // The log is saved first, so a file exists even if reporting or the previous handler
        // fails; any exception from these steps is printed, and the process is still killed.
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            try {
                saveCrashLog(thread, ex)

                // 上报崩溃信息，上报失败时忽略
                try {
                    // This inner catch ensures that a failed report does not skip the call to the
                    // previous handler.
                    LogManager.errorWithStack(ex, StringDecoder.decode(byteArrayOf(), 0))
                } catch (e: Exception) {
                }

                // 调用原始 Handler
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The process is killed and then exited; the throw after these lines runs only if both
            // calls return.
            Process.killProcess(Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 127))
        }
    }

    /**
     * Returns true when the log is written and false if any exception is caught while writing;
     * device info is built inside the try, so a failure there also yields false.
     */
    private fun saveCrashLog(thread: Thread, ex: Throwable): Boolean {
        // 日志写入应用私有目录
        val logDir = if (
            StringDecoder.decode(byteArrayOf(), 163) == Environment.getExternalStorageState() ||
            !Environment.isExternalStorageRemovable()
        ) {
            // The external files directory is used when the storage-state check matches or
            // external storage is not removable; otherwise the app's internal filesDir is used.
            File(AppComponentHolder.baseAppComponent.application.getExternalFilesDir(""), Base64KeyDecoder.decode(byteArrayOf(), 126))
        } else {
            File(AppComponentHolder.baseAppComponent.application.filesDir, StringDecoder.decode(byteArrayOf(), 85))
        }

        // The mkdirs result is not checked, so a directory that cannot be created surfaces when
        // the file is opened below.
        if (!logDir.exists()) logDir.mkdirs()

        // The file name is built from the current time in the default locale.
        val timeStamp = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 122), Locale.getDefault()).format(Date())
        val nameBuilder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 12, nameBuilder, timeStamp)
        val logFile = File(logDir, StringHelper.buildDecoded(byteArrayOf(), 10, nameBuilder))
        LogUtil.logError(
            Base64KeyDecoder.decode(byteArrayOf(), 129),
            Base64KeyDecoder.decode(byteArrayOf(), 221) + logFile
        )

        var bw: BufferedWriter? = null
        var pw: PrintWriter? = null
        return try {
            // The true argument opens the file in append mode, so a crash that gets an existing
            // name adds to that file instead of replacing it.
            bw = BufferedWriter(FileWriter(logFile, true))
            pw = PrintWriter(bw)

            // The file receives the device info block, then the stack trace, then a closing
            // string.
            pw.print(getDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(StringDecoder.decode(byteArrayOf(), 31))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // Both close calls run in finally, on success and on failure.
            bw?.close()
            pw?.close()
        }
    }

    /**
     * Reads version code and name for the app's own package and combines them with build model,
     * manufacturer and OS release/SDK level.
     */
    private fun getDeviceInfo(): String {
        val pm = AppComponentHolder.baseAppComponent.application.packageManager
        val pi = pm.getPackageInfo(
            AppComponentHolder.baseAppComponent.application.packageName,
            PackageManager.GET_ACTIVITIES
        )
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 106)).append(Build.MODEL)
            .append(StringDecoder.decode(byteArrayOf(), 232))
            .append(StringDecoder.decode(byteArrayOf(), 9)).append(Build.MANUFACTURER)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 47))
            .append(Base64KeyDecoder.decode(byteArrayOf(), 186)).append(Build.VERSION.RELEASE)
            .append(StringDecoder.decode(byteArrayOf(), 99)).append(Build.VERSION.SDK_INT)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 63))
            .append(Base64KeyDecoder.decode(byteArrayOf(), 133)).append(pi.versionCode)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 191))
            .append(Base64KeyDecoder.decode(byteArrayOf(), 87)).append(pi.versionName)
            .append(Base64KeyDecoder.decode(byteArrayOf(), 45))
            .append(StringDecoder.decode(byteArrayOf(), 142))
        // 末尾追加崩溃时间
        val crashTime = SimpleDateFormat(Base64KeyDecoder.decode(byteArrayOf(), 186), Locale.getDefault()).format(Date())
        // The crash time is appended last, after the app version fields.
        builder.append(crashTime)
        return StringHelper.buildDecoded(byteArrayOf(), 56, builder)
    }
}
