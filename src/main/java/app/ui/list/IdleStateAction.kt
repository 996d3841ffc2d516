/*
 * Function object that sets the gallery activity's scroll state back to IDLE, writing it only when
 * it differs.
 */
package app.ui.list

import app.gallery.main.GalleryMainActivity as GalleryActivity

class IdleStateAction(
    private val activity: GalleryActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.scrollState != GalleryActivity.ScrollState.IDLE) {
            activity.scrollState = GalleryActivity.ScrollState.IDLE
        }
    }
}
