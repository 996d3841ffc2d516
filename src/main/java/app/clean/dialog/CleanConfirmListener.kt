package app.clean.dialog

import android.view.View
import app.selection.SelectionManager

/** Asks before removing the selected pictures; on confirm ScanTask2 hands them to the removal queue. */
class CleanConfirmListener(val fragment: ImgCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selected = SelectionManager.getInstance().selected
        if (selected.isEmpty()) return
        fragment.adapter?.showConfirmDialog(fragment.requireActivity(), selected, {
            fragment.pendingRunnable = ScanTask2(fragment)
            fragment.pendingRunnable?.run()
        }, {}, "")
    }
}
