/*
 * A Runnable that copies the current selection, stores a new RemoveTaskManager on the host
 * fragment and queues removal of the copied items. ScanCallback launches a RemoveMediaLambda
 * through ScopeHelper for each value the manager passes back. Any exception thrown while queuing
 * is caught and ignored.
 */
package app.clean.dialog

import androidx.fragment.app.FragmentActivity
import app.gallery.remove.RemoveTaskManager
import app.selection.SelectionManager
import app.files.ScopeHelper
import app.core.values.ValueConsumer
import app.core.values.MediaItem
import kotlin.jvm.internal.Ref

class ScanTask2(val host: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            // Copying into a new list keeps later selection changes out of what is queued.
            var mediaItems = java.util.ArrayList<MediaItem>()
            mediaItems.addAll(SelectionManager.getInstance().selected)
            host.scanner = RemoveTaskManager()
            val scanner = host.scanner
            if (scanner != null) {
                val requireActivity: FragmentActivity = host.requireActivity()
                val callback: ValueConsumer<app.gallery.model.MediaItem?> = ScanCallback(this, mediaItems)
                scanner.enqueueRemovals(requireActivity, mediaItems, callback)
            }
        } catch (e: Exception) {
        }
    }

    class ScanCallback(val this0: ScanTask2, val list: List<MediaItem>) : ValueConsumer<app.gallery.model.MediaItem?> {
        override fun accept(o: app.gallery.model.MediaItem?) {
            // Each callback builds a fresh iterator over the same list, so every launch starts
            // from the first item.
            ScopeHelper.launch { RemoveMediaLambda(this, Ref.ObjectRef<Iterator<MediaItem>>().apply { element = list.iterator() }, o).invoke() }
        }
    }
}
