/*
 * Places a header view once the header has been laid out. The listener removes itself, detaches
 * the view model's previous header view, and stores the newly shown view back on the fragment.
 */
package app.home.header

import android.view.View
import app.base.core.di.component.holder.AppComponentHolder
import app.protect.res.metrics.ResourceAccessor

class HeaderLayoutListener(
    val holder: HomeHeaderFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first keeps later layout passes from showing the header again.
        v.removeOnLayoutChangeListener(this)
        holder.viewModel.detach(holder.headerView)

        // The offsets are given in dp and converted to pixels here
        holder.headerView =
            holder.viewModel.show(
                holder.binding.constraintLayout,
                holder.binding.textView,
                (ResourceAccessor.displayMetrics(
                    byteArrayOf(), 76,
                    AppComponentHolder.baseAppComponent.context().resources,
                ).density * -50.0f + 0.5f).toInt(),
                (ResourceAccessor.displayMetrics(
                    byteArrayOf(), 76,
                    AppComponentHolder.baseAppComponent.context().resources,
                ).density * 10.0f + 0.5f).toInt(),
                150.0f,
            )
    }
}
