/*
 * Permanently deletes one recycled item passed in through a Task.ValueHolder. run() does nothing
 * when the held value is not a RecycledItem. Otherwise it launches an IO coroutine on GlobalScope
 * and returns true before that work finishes.
 */
package app.gallery.action

import app.files.FileCacheHelper
import recycled.entity.RecycledItem
import app.job.Task
import app.gallery.repository.RecycledRepository
import support.text.TextDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteJob(var holder: Task.ValueHolder) : Task {
    override fun run(): Boolean {
        holder.value.let {
            if (it is RecycledItem) {
                GlobalScope.launch(Dispatchers.IO) {
                    // The database record is removed only if deleting the cached file reports
                    // success, so a failed file delete leaves the item listed.
                    if (FileCacheHelper.delete(it.title)) {
                        val dao = GalleryDataBase.databaseLazy.value.galleryDao()
                        val repo = RecycledRepository(dao)
                        repo.delete(it)
                    }
                }
            }
        }
        return true
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 192)
        }
    }
}
