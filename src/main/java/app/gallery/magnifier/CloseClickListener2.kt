/*
 * Finishes the gallery activity when clicked, which closes that screen.
 */
package app.gallery.magnifier

import android.view.View
import app.gallery.activity.GalleryActivity

class CloseClickListener2(private val gallery: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        gallery.finish()
    }
}
