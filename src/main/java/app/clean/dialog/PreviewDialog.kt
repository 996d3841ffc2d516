package app.clean.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.core.values.MediaItem

/** Shows a document's name and path (DocumentSortFragment's item preview). */
class PreviewDialog : DialogFragment() {

    var item: MediaItem? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(item?.name)
            .setMessage(item?.path)
            .create()

    fun showDialog(manager: FragmentManager, tag: String) {
        show(manager, tag)
    }

    companion object {
        fun newInstance(item: MediaItem) = PreviewDialog().apply { this.item = item }
    }
}
