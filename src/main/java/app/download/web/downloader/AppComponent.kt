package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import android.util.Log
import app.media.files.ApplicationHolder
import app.module.feature.ads.download.task.Downloader
import com.tz.gg.pipe.web.IDownloader

/** What the web downloader uses of the app: its context, the system DownloadManager, its log and its tasks. */
object AppComponent {

    val context: Context
        get() = ApplicationHolder.application

    val downloadManager: DownloadManager
        get() = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    val logger = Printer("WebDownloader")

    /** The DownloadManager status of the download with this id (0 when the manager has no such download). */
    fun getTaskInfo(id: Long): IDownloader.Task {
        var status = 0
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            }
        }
        return IDownloader.Task(id, status)
    }

    /** Keeps the task among the downloads under way, where the download watcher finds it. */
    fun saveTask(task: IDownloader.Task) {
        Downloader.save(task)
    }

    class Printer(private val tag: String) {
        fun debug(message: String) {
            Log.d(tag, message)
        }

        fun info(message: String) {
            Log.i(tag, message)
        }

        fun error(message: String) {
            Log.e(tag, message)
        }
    }
}
