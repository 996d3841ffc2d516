/*
 * When a new list arrives, reloads PreviewActivity's items and pager and keeps the pager on the
 * item being viewed.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import recycled.entity.RecycledItem
import app.preview.PreviewActivity

class ResultObserver<T>(host: PreviewActivity) : Observer<T> {

    private val host = host

    override fun onChanged(t: T) {
        val list = t as List<RecycledItem>

        // finish does not return; the steps below still run with the empty list.
        if (list.isEmpty()) host.finish()

        host.items.clear()

        host.items.addAll(list)

        host.pagerAdapter.setItems(host.items)

        // Finds host.mediaItem by equality, moves the pager there without animation and loads its
        // data; if it is absent, currentPosition keeps its old value.
        for (i in host.items.indices) {
            if (host.mediaItem == host.items[i]) {
                host.currentPosition = i
                PreviewActivity.getBinding(host).pager.setCurrentItem(host.currentPosition, false)
                PreviewActivity.loadData(host)
                break
            }
        }

        host.pagerAdapter.notifyDataSetChanged()
    }

}
