/*
 * Starts removal of the currently selected media. It snapshots the selection, installs a fresh
 * RemoveTaskManager on the fragment, and enqueues the items with a ScanResultCallback that
 * receives the result.
 */
package app.clean.dialog

import app.core.values.MediaItem
import app.gallery.remove.RemoveTaskManager
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment

class ScanTask(val fragment:VideoCleanFragment) : Runnable{
    override fun run(){
        try {
            // Copying into a new list keeps later selection changes out of the list being removed.
            val selectedItems = ArrayList<MediaItem>().apply {
                addAll(SelectionManager.getInstance().selected)
            }
            fragment.cleanModel = RemoveTaskManager()
            val cleanModel = fragment.cleanModel
            if (cleanModel != null) {
                cleanModel.enqueueRemovals(fragment.requireActivity(), selectedItems, ScanResultCallback(this@ScanTask,selectedItems))
            }
        } catch (e:Exception){
            // failures while starting the removal are ignored
        }
    }
}
