/*
 * Rebuilds the activity's item list whenever the observed data changes, and shows either the empty
 * view or the recycler view.
 */
package app.magnifier

import android.view.View
import androidx.lifecycle.Observer
import app.model2.ItemRecord
import app.pic.preview.PicPreviewActivity
import support.text.TextDecoder
import app.text.view.ViewVisibility
import app.timeout.TimeoutManager
import app.ui.binding2.PicPreviewBindingBase

class PhotoListObserver<T>(val activity: PicPreviewActivity) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        val l = list as MutableList<Any?>
        activity.items.clear()
        // The shared TimeoutManager is created on first use with a null argument.
        if (TimeoutManager.instance == null) {
            TimeoutManager.instance = TimeoutManager(null)
        }
        val manager = TimeoutManager.instance!!
        // When the looked-up value equals 2, an ItemRecord titled with a second looked-up value
        // goes to index 0 of the incoming list before it is copied.
        if (manager.take(TextDecoder.decode(byteArrayOf(), 230)) == 2) {
            val title = manager.take(TextDecoder.decode(byteArrayOf(), 90)) as String
            l.add(0, ItemRecord(title = title))
        }
        activity.items.addAll(l)
        // An empty result shows emptyView and hides the recycler; otherwise it is the reverse.
        if (activity.items.isNullOrEmpty()) {
            val binding = activity.binding as PicPreviewBindingBase
            binding.emptyView.visibility = View.VISIBLE
            val recycler = (activity.binding as PicPreviewBindingBase).recyclerView
            ViewVisibility.update(byteArrayOf(), 96, recycler, View.GONE)
        } else {
            val binding = activity.binding as PicPreviewBindingBase
            binding.emptyView.visibility = View.GONE
            val recycler = (activity.binding as PicPreviewBindingBase).recyclerView
            ViewVisibility.update(byteArrayOf(), 58, recycler, View.VISIBLE)
        }
        activity.adapter.submitList(activity.items)
        activity.adapter.notifyDataSetChanged()
    }
}
