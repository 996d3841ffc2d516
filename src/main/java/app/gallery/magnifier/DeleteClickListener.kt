package app.gallery.magnifier

import android.view.View
import app.common.core.util.io.file.FileDeleter
import app.gallery.activity.GalleryActivity

class DeleteClickListener(private val gallery: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        FileDeleter.delete(gallery.images[gallery.currentIndex].path)
        // Remove the deleted image from the list and notify the adapter
        gallery.images.removeAt(gallery.currentIndex)
        gallery.adapter.submitList(gallery.images)
        gallery.adapter.notifyDataSetChanged()
    }
}
