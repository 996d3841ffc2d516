package app.clean.dialog

import androidx.fragment.app.FragmentActivity
import app.gallery.remove.RemoveTaskManager
import app.selection.SelectionManager
import app.files.ScopeHelper
import app.core.values.ValueConsumer
import app.gallery.model.MediaItem

class ScanTask2(val host: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            var mediaItems = java.util.ArrayList<MediaItem>()
            mediaItems.addAll(SelectionManager.getInstance().selectedItems)
            host.scanner = RemoveTaskManager()
            val scanner = host.scanner
            if (scanner != null) {
                val requireActivity: FragmentActivity = host.requireActivity()
                val callback: ValueConsumer<MediaItem> = ScanCallback(this, mediaItems)
                scanner.enqueueRemovals(requireActivity, mediaItems, callback)
            }
        } catch (e: Exception) {
        }
    }

    class ScanCallback(val this0: ScanTask2, val list: List<MediaItem>) : ValueConsumer<MediaItem> {
        override fun accept(o: MediaItem?) {
            ScopeHelper.launch(RemoveMediaLambda(this, list.iterator(), o, null))
        }
    }
}
