package app.clean.ui

import app.data.MediaItem2
import app.junk.exec.JunkExecutor

internal class ListUpdateListener : JunkExecutor.Callback2 {
    override fun onCleaned(groupSize: Long, logs: List<MediaItem2>) {
        // Nothing to do once the group is cleaned.
    }
}
