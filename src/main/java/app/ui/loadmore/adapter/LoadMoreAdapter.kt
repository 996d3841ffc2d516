/*
 * Displays multi-type content in a RecyclerView and always appends one LoadState entry as the last
 * item, drawn by an inner binder. submitList and appendItems rebuild the shown list from data plus
 * that entry. The entry's look comes from parentLoad's loadState, not from the entry itself. Grid
 * and staggered layouts stretch that last position across the full row.
 */
package app.ui.loadmore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ad.view.R
import app.ui.loadmore.contract.LoadStateTarget
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

class LoadMoreAdapter(initialCapacity: Int = 0, itemConfig: Types = MutableTypes(initialCapacity)) : MultiTypeAdapter(emptyList(), initialCapacity, itemConfig) {

    var parentLoad: LoadStateTarget? = null

    /**
     * Set to whichever load holder was bound most recently.
     */
    var loadHolder: LoadItemDelegate.LoadViewHolder? = null

    override var types: Types = itemConfig

    /**
     * Holds the content items only. The trailing load entry is added each time the display list is
     * rebuilt.
     */
    val data = mutableListOf<Any>()

    init {
        // 加载态作为独立条目追加在数据尾部，由 LoadItemDelegate 渲染
        register(XSwipeRefreshLayout.LoadState::class, LoadItemDelegate())

    }

    /**
     * Replaces all content, then resets parentLoad to NORMAL. For example, three items give
     * itemCount 4, with the load entry at position 3.
     */
    fun submitList(list: List<Any>) {
        data.clear()
        data.addAll(list)
        val displayList = ArrayList<Any>().apply {
            addAll(data)
            add(XSwipeRefreshLayout.LoadState.NORMAL)
        }
        items = displayList
        notifyDataSetChanged()
        parentLoad?.loadState = XSwipeRefreshLayout.LoadState.NORMAL
    }

    /**
     * Adds the new items after the existing data and redraws the whole list. Unlike submitList, it
     * leaves parentLoad's state as it is.
     */
    fun appendItems(list: List<Any>) {
        data.addAll(list)
        val displayList = ArrayList<Any>().apply {
            addAll(data)
            add(XSwipeRefreshLayout.LoadState.NORMAL)
        }
        items = displayList
        notifyDataSetChanged()
    }

    inner class LoadItemDelegate() : ItemViewBinder<XSwipeRefreshLayout.LoadState, LoadItemDelegate.LoadViewHolder>() {

        inner class LoadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val progressBar: ProgressBar = itemView.findViewById(R.id.item_load_pb)
            val textView: TextView = itemView.findViewById(R.id.item_load_tv)

            init {
                // The listener receives the adapter, not the holder's position.
                itemView.setOnClickListener(LoadClickListener(this@LoadMoreAdapter))
            }

            fun bindState(loadState: XSwipeRefreshLayout.LoadState) {
                // ordinals 2 and 3 show their final text without the progress bar
                when (loadState.ordinal) {
                    2 -> {
                        progressBar.visibility = View.GONE
                        textView.text = "没有更多"
                    }
                    3 -> {
                        progressBar.visibility = View.GONE
                        textView.text = "重新加载"
                    }
                    else -> {
                        // Every ordinal other than 2 and 3 shows the progress bar with the loading
                        // text.
                        progressBar.visibility = View.VISIBLE
                        textView.text = "正在加载"
                    }
                }
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater, parent: ViewGroup
        ): LoadViewHolder {
            return LoadViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.api_item_load, parent, false)
            )
        }

        override fun onBindViewHolder(holder: LoadViewHolder, item: XSwipeRefreshLayout.LoadState) {
            loadHolder = holder
            // The bound item value is ignored. The shared parentLoad state decides the look, or
            // NORMAL when no parentLoad is set.
            holder.bindState(parentLoad?.loadState ?: XSwipeRefreshLayout.LoadState.NORMAL)
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lp = recyclerView.layoutManager
        if (lp is GridLayoutManager) {
            lp.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This relies on the load entry being last. With spanCount 3 and itemCount 10,
                    // position 9 takes all 3 spans and every other position takes 1.
                    return if (position == itemCount - 1) lp.spanCount else 1
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp = holder.itemView.layoutParams
        // For staggered layouts, full span is set on each attach of whichever holder sits at the
        // last position.
        if (holder.layoutPosition == itemCount - 1 && lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }
}
