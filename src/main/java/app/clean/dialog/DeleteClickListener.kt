/*
 * Handles a click that deletes the currently selected media items after the user confirms. It
 * first logs an event, then opens a confirmation dialog with two callbacks. The confirm callback
 * deletes each selected item and updates the fragment model's selected group and its live data. It
 * also posts a bus event per item and removes the handled items from the shared selection. The
 * other callback only writes a record.
 */
package app.clean.dialog

import android.text.SpannableStringBuilder
import android.view.View
import app.model2.TypedValue2
import app.core.values.MediaItem
import app.selection.SelectionManager
import app.storage6.DataStore
import app.support.outline.calls.Outlined
import support.text.TextDecoder
import app.binding.EventDispatcher
import app.dialog.confirm.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import support.text.StringDecoder

class DeleteClickListener(
    @JvmField val fragment: DocumentCleanFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val finishListener = SelectionManager.getInstance().selected
        // With an empty selection nothing is logged and no dialog is shown.
        if (finishListener.isEmpty()) {
            return
        }

        // The record type depends only on the model's selectedIndex: 2 and 4 each pick their own
        // string, and any other index picks the default one.
        val record_type: String = when (DocumentCleanFragment.modelOf(fragment).selectedIndex) {
            2 -> { TextDecoder.decode(byteArrayOf(), 60) }
            4 -> { StringDecoder.decode(byteArrayOf(), 86) }
            else -> { StringDecoder.decode(byteArrayOf(), 30) }
        }
        val attrs = Outlined.newBundle(byteArrayOf(), 135, record_type)
        attrs.put(StringDecoder.decode(byteArrayOf(), 190), record_type)
        Outlined.dispatchRecord(byteArrayOf(), 176, EventDispatcher, attrs)

        val activity = fragment.requireActivity()

        // Runs only when the dialog invokes it, so it recomputes the record type from
        // selectedIndex at that moment rather than reusing the click-time value.
        val deleteAction = {

            val record_type: String = when (DocumentCleanFragment.modelOf(fragment).selectedIndex) {
                2 -> { TextDecoder.decode(byteArrayOf(), 60) }
                4 -> { StringDecoder.decode(byteArrayOf(), 86) }
                else -> { StringDecoder.decode(byteArrayOf(), 30) }
            }

            DataStore.writeRecord(StringDecoder.decode(byteArrayOf(), 203), record_type)

            for (i in finishListener) {
                // finishListener is the selection list captured at click time, not a fresh read.
                val deleted = DocumentCleanFragment.deleteItemOf(fragment, i)


                // The group is updated only when the delete succeeded and the group still holds
                // the item. Its size drops by the item's size, e.g. 500 minus 120 leaves 380, and
                // the group is re-published so observers refresh.
                if (deleted && DocumentCleanFragment.modelOf(fragment).selectedItem?.items?.contains(i) == true) {
                    (DocumentCleanFragment.modelOf(fragment).selectedItem?.items as MutableList<MediaItem>).remove(i)
                    DocumentCleanFragment.modelOf(fragment).selectedItem?.size =
                        DocumentCleanFragment.modelOf(fragment).selectedItem?.size!! - i.size
                    DocumentCleanFragment.modelOf(fragment).itemsLiveData
                        .setValue(DocumentCleanFragment.modelOf(fragment).selectedItem)
                }
                // Posted for every item in the loop, whether or not its deletion succeeded.
                EventBus.getDefault().post(TypedValue2(4, DocumentCleanFragment.modelOf(fragment).selectedItem!!))
            }
            SelectionManager.getInstance().run {
                // Drops the handled items from the shared selection and re-publishes it so
                // selection observers update.
                selected.removeAll(finishListener)
                selectionObservable.setValue(selected)
            }
            Unit
        }

        // Second dialog callback: it writes its own record using the same record-type rule and
        // changes no model or selection state.
        val showPromptAction = {
            val record_type: String = when (DocumentCleanFragment.modelOf(fragment).selectedIndex) {
                2 -> { TextDecoder.decode(byteArrayOf(), 60) }
                4 -> { StringDecoder.decode(byteArrayOf(), 86) }
                else -> { StringDecoder.decode(byteArrayOf(), 30) }
            }
            DataStore.writeRecord(TextDecoder.decode(byteArrayOf(), 28), record_type)
            Unit
        }

        val dialogClean = ConfirmDialog.newInstance(
            ConfirmDialog.DialogArgs(
                TextDecoder.decode(byteArrayOf(), 235),
                SpannableStringBuilder().apply {
                    append(StringDecoder.decode(byteArrayOf(), 73))
                },
                TextDecoder.decode(byteArrayOf(), 42),
                TextDecoder.decode(byteArrayOf(), 17),
                deleteAction,
                showPromptAction
            )
        )

        dialogClean.show(
            activity.supportFragmentManager,
            TextDecoder.decode(byteArrayOf(), 84)
        )
    }

}
