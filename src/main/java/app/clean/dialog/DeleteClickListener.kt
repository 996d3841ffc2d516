package app.clean.dialog

import android.text.SpannableStringBuilder
import android.view.View
import app.clean.event.CleanEvent
import app.core.values.MediaItem
import app.clean.select.SelectModel
import app.clean.store.record.CleanStoreOpl
import app.core.report.util.InteractionUtil
import support.text.TextDecoder
import app.event.collect.core.CollectEvent
import com.vellafen.module.widget.dialog.NormalDialogFragment
import org.greenrobot.eventbus.EventBus
import support.text.StringDecoder

class DeleteClickListener(
    @JvmField val fragment: DocumentCleanFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val finishListener = SelectModel.shared().selected
        if (finishListener.isEmpty()) {
            return
        }

        val record_type: String = when (DocumentCleanFragment.modelOf(fragment).tabType) {
            2 -> { TextDecoder.decode(byteArrayOf(), 60) }
            4 -> { StringDecoder.decode(byteArrayOf(), 86) }
            else -> { StringDecoder.decode(byteArrayOf(), 30) }
        }
        val attrs = InteractionUtil.attrs(byteArrayOf(), 135, record_type)
        attrs.put(StringDecoder.decode(byteArrayOf(), 190), record_type)
        InteractionUtil.report(byteArrayOf(), 176, CollectEvent, attrs)

        val activity = fragment.requireActivity()

        val deleteAction = {

            val record_type: String = when (DocumentCleanFragment.modelOf(fragment).tabType) {
                2 -> { TextDecoder.decode(byteArrayOf(), 60) }
                4 -> { StringDecoder.decode(byteArrayOf(), 86) }
                else -> { StringDecoder.decode(byteArrayOf(), 30) }
            }

            CleanStoreOpl.writeRecord(StringDecoder.decode(byteArrayOf(), 203), record_type)

            for (i in finishListener) {
                DocumentCleanFragment.deleteItemOf(fragment, i)


                if (DocumentCleanFragment.modelOf(fragment).cachedViews?.items?.contains(i) == true) {
                    (DocumentCleanFragment.modelOf(fragment).cachedViews?.items as MutableList<MediaItem>).remove(i)
                    DocumentCleanFragment.modelOf(fragment).cachedViews?.total =
                        DocumentCleanFragment.modelOf(fragment).cachedViews?.total!! - i.size
                    DocumentCleanFragment.modelOf(fragment).cachedViewsData
                        .setValue(DocumentCleanFragment.modelOf(fragment).cachedViews)
                }
                EventBus.getDefault().post(CleanEvent(4, DocumentCleanFragment.modelOf(fragment).cachedViews!!))
            }
            SelectModel.shared().run {
                selected.removeAll(finishListener)
                selectionObservable.setValue(selected)
            }
            Unit
        }

        val showPromptAction = {
            val record_type: String = when (DocumentCleanFragment.modelOf(fragment).tabType) {
                2 -> { TextDecoder.decode(byteArrayOf(), 60) }
                4 -> { StringDecoder.decode(byteArrayOf(), 86) }
                else -> { StringDecoder.decode(byteArrayOf(), 30) }
            }
            CleanStoreOpl.writeRecord(TextDecoder.decode(byteArrayOf(), 28), record_type)
            Unit
        }

        val dialogClean = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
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
