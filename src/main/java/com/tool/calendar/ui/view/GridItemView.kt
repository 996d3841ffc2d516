/*
 * Shows a list of short strings as a three-column grid of text cells, using a RecyclerView
 * inflated from a data-binding layout. The constructor sets up the grid and shows one placeholder
 * cell. showItems later replaces that data, keeping only short entries and falling back to a
 * caller-supplied text when none remain.
 */
package com.tool.calendar.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tool.calendar.R
import com.ralrazo.main.databinding.RecyclerViewBaseBinding

class GridItemView : ConstraintLayout {

    /**
     * Set in the three-argument constructor, which the other two delegate to, so it is ready
     * before any public method runs.
     */
    lateinit var mBinding: RecyclerViewBaseBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_grid_item, this, true
        )
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        mBinding.recyclerView.adapter = adapter
        adapter.setNewData(mutableListOf<String>().apply {
            if (isEmpty()) {
                add("无")
            }
        })
    }

    /**
     * Created on first access, which happens in the constructor when the grid gets its adapter.
     */
    val adapter: GridItemAdapter by lazy { GridItemAdapter(R.layout.item_grid_view) }

    /**
     * @param desc 没有可显示的条目时显示的内容
     */
    fun showItems(
        mutableList: MutableList<String>,
        desc: String,
    ) {
        // Keeps only entries of at most two characters, collected into a new ArrayList so the
        // caller's list is not changed; a long result is then cut with subList.
        var data: MutableList<String> = mutableList.filterTo(ArrayList<String>()) {
            it.length <= 2
        }
        if (data.size > 6) {
            data = data.subList(0, 5)
        }
        adapter.setNewData(data.apply {
            // An empty result, for example when every entry is longer than two characters, shows
            // desc as the single cell.
            if (isEmpty()) {
                add(desc)
            }
        })
    }

    class GridItemAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.item_tv, item)
        }
    }

}
