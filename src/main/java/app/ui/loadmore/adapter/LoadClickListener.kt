package app.ui.loadmore.adapter

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** A click on the list's footer after a failed load starts the load again. */
class LoadClickListener(private val adapter: LoadMoreAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val target = adapter.parentLoad ?: return
        if (target.loadState == XSwipeRefreshLayout.LoadState.LOAD_ERROR) {
            target.loadState = XSwipeRefreshLayout.LoadState.LOADING
        }
    }
}
