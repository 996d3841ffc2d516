/*
 * Saves a recycled history entry back to the device media store, then deletes its gallery row, all
 * on the caller's thread. An entry with a URL is inserted as an image; an entry without one is
 * saved as a video only if its url is non-null and ends with a fixed suffix.
 */
package app.gallery

import app.base.ext.context.getAppContext
import app.gallery.viewmodel.GalleryDao
import app.gallery2.GalleryDatabase
import app.history.model.HistoryEntry
import app.history.sync.Task
import app.history.sync.Task.Holder
import app.media.MediaStoreHelper
import app.media.VideoMediaSaver
import app.crypto.base64.StringDecoder

class RecycledItemCleanupJob(var job: Holder) : Task {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 71)
        }
    }

    // 执行任务
    override fun run(): Boolean {
        val jobObject = job.`object`

        if (jobObject is HistoryEntry) {
            if (jobObject.hasUrl()) {
                // 创建媒体存储助手实例
                val mediaStoreHelper = MediaStoreHelper()
                // The title is used as the file path and must be non-null, or the !! throws.
                mediaStoreHelper.insertImage(getAppContext(), jobObject.title!!)

                val galleryDao = GalleryDao(GalleryDatabase.galleryDatabase.galleryDao())
                galleryDao.deleteItem(jobObject)
            } else {
                val videoPath = jobObject.url
                // When this check fails, nothing is saved or deleted, yet run still returns true.
                if (videoPath != null && videoPath.endsWith(StringDecoder.decode(byteArrayOf(), 156))) {
                    val videoMediaSaver = VideoMediaSaver()
                    videoMediaSaver.saveVideo(getAppContext(), jobObject.title!!)

                    val galleryDao = GalleryDao(GalleryDatabase.galleryDatabase.galleryDao())
                    galleryDao.deleteItem(jobObject)
                }
            }

        }
        return true
    }
}
