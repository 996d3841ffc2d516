package app.ui.list

import feature.gallery.main.GalleryActivity

class IdleStateAction(
    private val activity: GalleryActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.scrollState != GalleryActivity.ScrollState.IDLE) {
            activity.scrollState = GalleryActivity.ScrollState.IDLE
        }
    }
}
