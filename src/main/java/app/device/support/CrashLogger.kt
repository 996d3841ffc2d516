/*
 * Records uncaught exceptions to a log file, then passes them on to an earlier handler and ends
 * the process. CrashHandler calls writeCrashLog, which chooses a directory from the storage state,
 * names a file from the current time, and appends a device header followed by the stack trace.
 * After that, CrashHandler reports the error through the error logger and forwards the crash to
 * previousHandler, if one is set.
 */
package app.device.support

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.AppComponentHolder as AppComponentRegistry
import app.log3.LogManager as ErrorLogger
import app.strings.builder.DecodingAppender
import app.crypto.base64.ByteDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import strings.codec.StringCodec

object CrashLogger {
    /**
     * Handler that receives each crash after logging; when it is null, nothing is chained.
     */
    var previousHandler: Thread.UncaughtExceptionHandler? = null
    var installed = false

    init {
        // The decoded value is not used.
        ByteDecoder.decode(byteArrayOf(), 148)
    }

    /**
     * Returns true once the header, trace and trailer are written, and false if opening or writing
     * the file throws.
     */
    private fun writeCrashLog(thread: Thread, throwable: Throwable): Boolean {
        var writer: BufferedWriter? = null
        var printWriter: PrintWriter? = null
        // Uses the internal files directory when the storage state differs from the decoded value
        // and external storage is removable; otherwise it uses the app's external files directory.
        val dir = if (StringCodec.decode(byteArrayOf(), 174) != Environment.getExternalStorageState() &&
            Environment.isExternalStorageRemovable()) {
            val crashDirName = ByteDecoder.decode(byteArrayOf(), 132)
            File(AppComponentRegistry.baseAppComponent.context.filesDir,
                crashDirName)
        } else {
            val crashFolder = ByteDecoder.decode(byteArrayOf(), 54)
            File(AppComponentRegistry.baseAppComponent.context.getExternalFilesDir("")
                ,crashFolder)
        }
        // The result of mkdirs is not checked, so a directory that could not be created only shows
        // up when the FileWriter below fails.
        if (!dir.exists()) dir.mkdirs()

        val dateFormat = SimpleDateFormat(ByteDecoder.decode(byteArrayOf(), 132), Locale.getDefault())
        val logFileName = StringBuilder()
        // The file name is a decoded prefix, then the formatted current time, then a decoded
        // suffix.
        DecodingAppender.appendWithValue(byteArrayOf(), 68, logFileName, dateFormat.format(Date()))
        val logFilePath = DecodingAppender.appendAndBuild(byteArrayOf(), 36, logFileName)
        val logFile = File(dir, logFilePath)

        PairLogger.logDebug(StringCodec.decode(byteArrayOf(), 112), StringCodec.decode(byteArrayOf(), 117) + logFile)
        return try {
            // Append mode means a later crash that gets the same name adds to the existing file
            // instead of overwriting it.
            writer = BufferedWriter(FileWriter(logFile, true))
            printWriter = PrintWriter(writer)
            printWriter.print(buildDeviceInfo())
            throwable.printStackTrace(printWriter)
            printWriter.write(ByteDecoder.decode(byteArrayOf(), 60))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        finally {
            // Closing the BufferedWriter flushes the buffered text to the file.
            writer?.close()
            printWriter?.close()
        }
    }

    /**
     * Builds a header with model, manufacturer, OS release, SDK level, app version code and name,
     * and the current time, each preceded by decoded label text.
     */
    fun buildDeviceInfo(): String {
        val pm = AppComponentRegistry.baseAppComponent.context.packageManager
        val pi = pm.getPackageInfo(AppComponentRegistry.baseAppComponent.context.packageName, PackageManager.GET_ACTIVITIES)
        val builder = StringBuilder().apply {
            append(StringCodec.decode(byteArrayOf(), 112))
            append(Build.MODEL)
            append(ByteDecoder.decode(byteArrayOf(), 13))
            append(StringCodec.decode(byteArrayOf(), 5))
            append(Build.MANUFACTURER)
            append(ByteDecoder.decode(byteArrayOf(), 111))
            append(ByteDecoder.decode(byteArrayOf(), 35))
            append(Build.VERSION.RELEASE)
            append(StringCodec.decode(byteArrayOf(), 45))
            append(Build.VERSION.SDK_INT)
            append(StringCodec.decode(byteArrayOf(), 76))
            append(ByteDecoder.decode(byteArrayOf(), 44))
            append(pi.versionCode)
            append(StringCodec.decode(byteArrayOf(), 230))
            append(StringCodec.decode(byteArrayOf(), 176))
            append(pi.versionName)
            append(ByteDecoder.decode(byteArrayOf(), 203))
            append(StringCodec.decode(byteArrayOf(), 224))
        }
        builder.append(SimpleDateFormat(ByteDecoder.decode(byteArrayOf(), 186), Locale.getDefault()).format(Date()))
        return DecodingAppender.appendAndBuild(byteArrayOf(), 121, builder)
    }

    /**
     * The steps run in order: write the file, report, chain, then kill. Errors in the first three
     * are printed and not rethrown, so the process ends even when logging fails.
     */
    object CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                CrashLogger.writeCrashLog(thread, throwable)
                // This inner try keeps a reporting failure from skipping previousHandler.
                try {
                    ErrorLogger.errorWithStack(throwable, ByteDecoder.decode(byteArrayOf(), 234))
                } catch (logEx: Exception) {
                    // Reporting failures are ignored.
                }

                previousHandler?.uncaughtException(thread, throwable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Kill the process once the crash has been handled.
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)

            throw RuntimeException(ByteDecoder.decode(byteArrayOf(), 25))
        }
    }
}
