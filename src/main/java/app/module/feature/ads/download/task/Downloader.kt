package app.module.feature.ads.download.task

import com.tz.gg.pipe.web.IDownloader

/** The downloads under way, by DownloadManager id: saved when found again, removed when finished. */
object Downloader {
    private val tasks = HashMap<Long, IDownloader.Task>()

    @JvmStatic
    @Synchronized
    fun save(task: IDownloader.Task) {
        tasks[task.id] = task
    }

    @JvmStatic
    @Synchronized
    fun getTask(id: Long): IDownloader.Task? = tasks[id]

    @JvmStatic
    @Synchronized
    fun remove(task: IDownloader.Task?) {
        if (task != null) tasks.remove(task.id)
    }
}
