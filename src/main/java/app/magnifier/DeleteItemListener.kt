/*
 * On click, deletes the shown photo's file, drops it from the owner's list and pushes that list
 * into the preview adapter.
 */
package app.magnifier

import android.view.View
import app.gallery.preview.PicPreviewActivity
import app.util2.FileUtils

class DeleteItemListener(private val owner: PicPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        FileUtils.delete(owner.photos[owner.position].path)
        // This runs after the path is read, because removeAt shifts later photos down into this
        // index.
        owner.photos.removeAt(owner.position)
        PicPreviewActivity.adapterOf(owner).setPhotos(owner.photos)
        PicPreviewActivity.adapterOf(owner).notifyDataSetChanged()
    }
}
