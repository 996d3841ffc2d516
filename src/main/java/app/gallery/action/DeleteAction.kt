/*
 * Runs as a task that reads a value from its holder and acts only when it is a recycled item. When
 * hasPath() reports true, the item's title is inserted through the image store. Otherwise, when
 * the path contains a helper-produced string, the title is inserted through the video store. In
 * both cases the item is then deleted through a repository built on the gallery DAO.
 */
package app.gallery.action

import app.context.AppContextProvider
import app.gallery.media.ImageStore
import app.gallery.media.VideoStore
import app.gallery.repository.RecycledRepository
import app.job.Task
import recycled.entity.RecycledItem
import com.vellafen.gallery.datebase.GalleryDataBase

class DeleteAction(private val holder: Task.ValueHolder) : Task {

    companion object {
        private val TAG = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 184)
    }

    override fun run(): Boolean {
        val target = holder.value

        if (target is RecycledItem) {
            if (target.hasPath()) {
                // title!! throws on a null title before the row is deleted.
                ImageStore().insertImage(AppContextProvider.getContext(), target.title!!)

                GalleryDataBase.getInstance().galleryDao().apply {
                    RecycledRepository(this).delete(target)
                }
            } else if (target.path?.contains(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 6),
                    false
                ) == true
            ) {
                VideoStore().insertVideo(AppContextProvider.getContext(), target.title!!)

                GalleryDataBase.getInstance().galleryDao().apply {
                    RecycledRepository(this).delete(target)
                }
            }
        }

        // Reports true even when nothing was done.
        return true
    }
}
