package app.notify.content

import androidx.recyclerview.widget.RecyclerView
import common.widget.touch.TabReselectListener

class AdPoolManager : TabReselectListener.Callback() {
    var onSwipe: (position: Int) -> Unit = {}

    override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder) =
        TabReselectListener.Callback.makeMovementFlags(0, 48)

    override fun onMove(
        rv: RecyclerView,
        holder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder) = false

    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        onSwipe(holder.adapterPosition)
    }
}
