package app.clean.report

import app.component.Callback2
import app.core.values.MediaItem

class CleanListListener : Callback2 {
    override fun onResult(size: Long, items: List<MediaItem>) {
        // The result is not used here.
    }
}
