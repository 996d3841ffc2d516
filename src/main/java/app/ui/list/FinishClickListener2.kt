/*
 * Click listener that closes the gallery activity it was given, whatever view was clicked.
 */
package app.ui.list

import android.view.View
import app.gallery.main.GalleryMainActivity as GalleryActivity

class FinishClickListener2(private val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
