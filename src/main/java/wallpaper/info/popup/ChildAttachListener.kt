/*
 * Relays RecyclerView child attach and detach events to the PageListener held by a
 * PagerLayoutManager, reading the manager's last scroll delta and its child count.
 */
package wallpaper.info.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(
    val layoutManager: PagerLayoutManager,
) : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
        // A zero or positive last delta, such as 0 before any scroll, reports true.
        if (layoutManager.lastScrollDx >= 0) {
            layoutManager.listener?.onChildAttachChanged(true, layoutManager.getPosition(view))
        } else {
            layoutManager.listener?.onChildAttachChanged(false, layoutManager.getPosition(view))
        }
        layoutManager.listener!!.onChildAttachChanged(true, layoutManager.getPosition(view))
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (layoutManager.listener != null && layoutManager.getChildCount() == 1) {
            layoutManager.listener?.onDetached()
        }
    }
}
