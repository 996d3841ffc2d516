/*
 * Removes one history entry's file and, only if that deletion reports success, its gallery
 * database row, both on an IO coroutine that run does not wait for.
 */
package app.gallery

import app.gallery.viewmodel.GalleryDao
import app.gallery2.GalleryDatabase
import app.history.model.HistoryEntry
import app.history.sync.Task
import app.history.sync.Task.Holder
import app.util2.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

/**
 * 完全删除任务
 * 在后台线程中删除指定历史条目的文件，文件删除成功后再删除其在画廊数据库中的记录。
 *
 * @property job 包含需要删除的历史条目。
 */
class CompletelyDeleteJob(
    var job: Holder
) : Task {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }

    override fun run(): Boolean {
        // 获取 Holder 内的任务
        val job = job.`object`
        // A holder carrying anything other than a HistoryEntry is ignored, yet run still returns
        // true.
        if (job is HistoryEntry) {
            // 在后台线程上执行文件删除和数据库删除操作
            GlobalScope.launch(Dispatchers.IO) {
                // If the file deletion fails, the row stays in the database.
                if (FileUtils.delete(job.title)) {
                    // 如果文件删除成功，则删除数据库中的记录
                    val galleryDao = GalleryDao(GalleryDatabase.galleryDatabase.galleryDao())
                    galleryDao.deleteItem(job)
                }
            }
        }
        return true
    }
}
